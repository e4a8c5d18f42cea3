package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the bottom bar (fragment_bottom_nav): the centre action icon and four tabs, each with
 * an icon and a label.
 */
public final class BottomNavBinding implements ViewBinding {
    public final ImageView actionIcon;
    public final ImageView fourthTabIcon;
    public final ImageView firstTabIcon;
    public final ImageView secondTabIcon;
    public final ImageView thirdTabIcon;
    public final LinearLayout firstTab;
    public final LinearLayout secondTab;
    public final LinearLayout thirdTab;
    public final LinearLayout fourthTab;
    public final TextView firstTabLabel;
    public final TextView secondTabLabel;
    public final TextView thirdTabLabel;
    public final TextView fourthTabLabel;

    public BottomNavBinding(ImageView actionIcon, ImageView fourthTabIcon, ImageView firstTabIcon, ImageView secondTabIcon, ImageView thirdTabIcon, LinearLayout firstTab, LinearLayout secondTab, LinearLayout thirdTab, LinearLayout fourthTab, TextView firstTabLabel, TextView secondTabLabel, TextView thirdTabLabel, TextView fourthTabLabel) {
        this.actionIcon = actionIcon;
        this.fourthTabIcon = fourthTabIcon;
        this.firstTabIcon = firstTabIcon;
        this.secondTabIcon = secondTabIcon;
        this.thirdTabIcon = thirdTabIcon;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.firstTabLabel = firstTabLabel;
        this.secondTabLabel = secondTabLabel;
        this.thirdTabLabel = thirdTabLabel;
        this.fourthTabLabel = fourthTabLabel;
    }

    @Override
    public View getRoot() {
        return (View) this.actionIcon.getParent();
    }
}
