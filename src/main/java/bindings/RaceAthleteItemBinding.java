package bindings;

import android.view.View;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_trophy_detail: one trophy photo large, with the back, delete and
 * make-thumbnail buttons.
 */
public final class RaceAthleteItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView firstCard;
    public final CardView secondCard;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    public RaceAthleteItemBinding(ConstraintLayout root, CardView firstCard, CardView secondCard, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, int unused) {
        this.root = root;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
