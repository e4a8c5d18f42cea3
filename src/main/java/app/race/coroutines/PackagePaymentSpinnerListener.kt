/*
 * Reacts to a spinner selection by finding the matching record in the activity's view model and
 * updating the activity's layout. defaultValue picks the branch: 0 treats the spinner as the
 * package list, and any other value treats it as the payment list. A package selection stores the
 * matched premium on the activity, toggles the fee, delivery and shirt sections, and fills the
 * delivery spinner. A payment selection shows the mode's type text, and for code CTA it fills and
 * shows the bank spinner.
 */
package app.race.coroutines

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.app.calrelin.data.event.BankAccountResponse
import com.app.calrelin.data.event.ModeOfPaymentResponse
import com.app.calrelin.data.race.PackagePremiumResponse
import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity

class PackagePaymentSpinnerListener(
    @JvmField val activity: PackagePaymentActivity,
    @JvmField val defaultValue: Int
) : AdapterView.OnItemSelectedListener {

    private fun onNothingSelectedPackage(parent: AdapterView<*>?) {}

    private fun onNothingSelectedPayment(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Only 0 selects the package branch, so 1 and -1 both go to the payment branch.
        when(defaultValue) {

            0 -> { //package spinner
                // The cast throws ClassCastException if the adapter's item is not a String.
                val item = parent.getItemAtPosition(position) as String
                // The description is matched ignoring case and the first match wins. With no
                // match, a default PackagePremiumResponse is stored and the checks below run on
                // its values.
                val packagePremium = activity.viewModel.packagePremiums.value.firstOrNull {
                    it.description != null && it.description.equals(item, ignoreCase = true)
                } ?: PackagePremiumResponse()

                activity.packagePremium = packagePremium

                val premium = activity.packagePremium

                // The fee section appears only for a positive fee; zero or negative hides it.
                if (premium.fee > 0) {
                    activity.binding.feeLayout.visibility = View.VISIBLE
                }
                else {
                    activity.binding.feeLayout.visibility = View.GONE
                }

                // The delivery section needs both hasDelivery equal to "true" in any case and a
                // positive fee. Otherwise it is hidden and the delivery spinner keeps its old
                // adapter.
                if (premium.hasDelivery.equals("true", ignoreCase = true)) {
                    if (premium.fee > 0) {
                        val list: MutableList<String> = ArrayList()

                        //do not include free delivery
                        for (delivery in activity.viewModel.deliveries.value) {
                            // "FREE" is skipped in any case, so deliveries [FREE, Standard] give
                            // [Standard].
                            if (delivery.name.equals("FREE", ignoreCase = true)) {
                                continue
                            }

                            list.add(delivery.name)
                        }

                        val adapter: ArrayAdapter<String> = ArrayAdapter(activity,
                            android.R.layout.simple_spinner_item, list)

                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        // Each package selection replaces the delivery adapter with a fresh one.
                        activity.binding.deliverySpinner.adapter = adapter

                        activity.binding.deliveryLayout.visibility = View.VISIBLE
                    }
                    else {
                        activity.binding.deliveryLayout.visibility = View.GONE
                    }
                }
                else {
                    activity.binding.deliveryLayout.visibility = View.GONE
                }

                if (premium.hasShirt.equals("true", ignoreCase = true)) {
                    activity.binding.shirtLayout.visibility = View.VISIBLE
                }
                else {
                    activity.binding.shirtLayout.visibility = View.GONE
                }
            }

            else -> { //payment spinner
                val item = parent.getItemAtPosition(position) as String
                // The first mode whose name equals the item, ignoring case, is used; otherwise a
                // default ModeOfPaymentResponse is used.
                val paymentMode = activity.viewModel.modesOfPayment.value.firstOrNull {
                    it.name.equals(item, ignoreCase = true)
                } ?: ModeOfPaymentResponse()

                //display payment instruction
                activity.binding.paymentInstruction.text = paymentMode.type

                //list the banks if mode of payment is CTA
                if (paymentMode.code.equals("CTA", ignoreCase = true)) {

                    // The bank adapter is rebuilt only for CTA. Other codes leave the old adapter
                    // in place, but the spinner is hidden below.
                    val banks: List<BankAccountResponse> = paymentMode.banks

                    val list: MutableList<String> = ArrayList()
                    for (account in banks) {
                        list.add(account.bank)
                    }

                    val adapter: ArrayAdapter<String> = ArrayAdapter(activity,
                        android.R.layout.simple_spinner_item, list)

                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    activity.binding.bankSpinner.adapter = adapter
                }

                //hide/display information icon
                activity.binding.infoIcon.visibility =
                    if (paymentMode.code.equals("CTA", ignoreCase = true)) View.VISIBLE else View.GONE

                //hide/dispaly bank list
                activity.binding.bankSpinner.visibility =
                    if (!paymentMode.code.equals("CTA", ignoreCase = true)) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Nothing is reset here, so the last applied layout stays.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
