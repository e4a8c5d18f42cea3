/*
 * Holds a root view plus the code field and its button, all fixed at construction. getRoot returns
 * the stored root.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

/**
 * The discount step: the code field and its apply button.
 */
public final class DiscountBinding implements ViewBinding {
    public final View root;
    public final Button applyButton;
    public final EditText discountInput;

    /**
     * Arguments come in the order root, button, input.
     */
    public DiscountBinding(View root, Button applyButton, EditText discountInput) {
        this.root = root;
        this.applyButton = applyButton;
        this.discountInput = discountInput;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
