/*
 * Three button actions that the payment summary's callbacks must handle.
 */
package app.race.coroutines;

public interface PaymentFlowCallbacks {
    void onSubmit();

    void onBack();

    void onNext();
}
