/*
 * Stores the package payment screen's views, each as passed, in a holder the screen builds from
 * its own lookups. Four of the five spinners arrive once and are each written to two fields, and
 * shirt size has only spinnerShirtSize. The one derived field is toolbar, built in the constructor
 * from toolbarLayout.toolbar.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.layout.ToolbarBinding;
import layout.SelectorManager;

/**
 * Views of the package payment screen (activity_package_payment), in the order of their view ids:
 * the delivery address and email fields, the delivery, fee and shirt rows, the bank, delivery,
 * mode of payment, package option and shirt size spinners, the info mark, the toolbar and the
 * payment instruction. The screen reads some of them under a second name; both names hold the same
 * view. The summary sheet is added over the content, which is the root itself.
 */
public final class PackagePaymentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText deliveryAddress;
    public final EditText email;
    public final LinearLayout deliveryLayout;
    public final LinearLayout feeLayout;
    public final LinearLayout shirtLayout;
    public final ConstraintLayout contentContainer;
    public final Spinner spinnerPaymentType;
    public final Spinner spinnerDelivery;
    public final Spinner spinnerModeOfPayment;
    public final Spinner spinnerOption;
    public final Spinner spinnerShirtSize;
    public final TextView infoIcon;
    /**
     * Kept as passed, and also the source the constructor reads to build the toolbar field below.
     */
    public final SelectorManager toolbarLayout;
    public final TextView paymentInstruction;

    // The same views under the names the spinner listener and the collectors read.
    public final Spinner bankSpinner;
    public final Spinner deliverySpinner;
    public final Spinner modeSpinner;
    public final Spinner premiumSpinner;
    /**
     * Not a constructor argument: it is created from toolbarLayout's toolbar when this binding is
     * made.
     */
    public final ToolbarBinding toolbar;

    public PackagePaymentBinding(ConstraintLayout root, EditText deliveryAddress, EditText email,
            LinearLayout deliveryLayout, LinearLayout feeLayout, LinearLayout shirtLayout,
            ConstraintLayout contentContainer, Spinner bankSpinner, Spinner deliverySpinner,
            Spinner modeSpinner, Spinner optionSpinner, Spinner shirtSizeSpinner, TextView infoIcon,
            SelectorManager toolbarLayout, TextView paymentInstruction) {
        this.root = root;
        this.deliveryAddress = deliveryAddress;
        this.email = email;
        this.deliveryLayout = deliveryLayout;
        this.feeLayout = feeLayout;
        this.shirtLayout = shirtLayout;
        this.contentContainer = contentContainer;
        // The bank spinner fills spinnerPaymentType, and bankSpinner is set from the same argument
        // further down.
        this.spinnerPaymentType = bankSpinner;
        this.spinnerDelivery = deliverySpinner;
        this.spinnerModeOfPayment = modeSpinner;
        this.spinnerOption = optionSpinner;
        this.spinnerShirtSize = shirtSizeSpinner;
        this.infoIcon = infoIcon;
        this.toolbarLayout = toolbarLayout;
        this.paymentInstruction = paymentInstruction;
        this.bankSpinner = bankSpinner;
        this.deliverySpinner = deliverySpinner;
        this.modeSpinner = modeSpinner;
        // The option spinner's second name is premiumSpinner, not optionSpinner, so code reading
        // either name gets the same Spinner.
        this.premiumSpinner = optionSpinner;
        // Reads toolbarLayout.toolbar at construction, so a null toolbarLayout throws
        // NullPointerException here. The ToolbarBinding keeps the toolbar object that field held
        // at this moment.
        this.toolbar = new ToolbarBinding(toolbarLayout.toolbar);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
