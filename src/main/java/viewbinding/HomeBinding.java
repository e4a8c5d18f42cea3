/*
 * A plain holder of eight views. Every field starts null and stays null until the dialog assigns
 * it, and any field can be reassigned later.
 */
package viewbinding;

import android.view.View;

/**
 * Views of the reward detail dialog (fragment_reward_detail), filled in by the dialog as it looks
 * each one up: the two buttons, the image and the texts.
 */
public final class HomeBinding {
    public View dismissButton;
    public View exchangeButton;
    public View imageView;
    public View quantityView;
    public View descriptionView;
    public View discountView;
    public View requirementView;
    public View titleView;
}
