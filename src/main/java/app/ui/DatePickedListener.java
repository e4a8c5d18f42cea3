/*
 * Receives the confirmed date as strings, with month and day padded to two digits.
 */
package app.ui;

public interface DatePickedListener extends app.host.CallbackHost {
    void onDateSelected(String year, String month, String day);
}
