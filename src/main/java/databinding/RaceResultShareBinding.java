/*
 * Abstract base that stores the share screen's root and its share card, both fixed at
 * construction. Subclasses supply the two views through the protected constructor and inherit
 * getRoot, which returns the root rather than the card.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The share card of the result share screen, as its ratio toggle reads it: cardSocialShare is the
 * card that is drawn into the shared image.
 */
public abstract class RaceResultShareBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout cardSocialShare;

    protected RaceResultShareBinding(ConstraintLayout root, ConstraintLayout cardSocialShare) {
        this.root = root;
        this.cardSocialShare = cardSocialShare;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
