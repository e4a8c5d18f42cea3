/*
 * Holds either Home's bottom bar or the trophy view screen, depending on which constructor built
 * it. Each constructor fills only its own fields and leaves the rest null. Fields are public and
 * not final, so callers may reassign them, and getRoot picks the root by which set is present.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import holders.BindingHolder;

/**
 * One name for two bindings: Home's bottom bar (four tabs with icon and label, and the centre
 * action icon) and the trophy view screen (buttons, photo list, toolbar holder and texts).
 */
public final class BottomNavBinding implements ViewBinding {
    public ImageView actionIcon;
    public ImageView fourthTabIcon;
    public ImageView firstTabIcon;
    public ImageView secondTabIcon;
    public ImageView thirdTabIcon;
    public LinearLayout firstTab;
    public LinearLayout secondTab;
    public LinearLayout thirdTab;
    public LinearLayout fourthTab;
    public TextView firstTabLabel;
    public TextView secondTabLabel;
    public TextView thirdTabLabel;
    public TextView fourthTabLabel;

    public ConstraintLayout root;
    public Button primaryButton;
    public Button linkButton;
    public Button actionButton;
    public FloatingActionButton fab;
    public FloatingActionButton addPhotoButton;
    public RecyclerView recyclerView;
    public RecyclerView photoList;
    /**
     * The trophy screen's toolbar arrives already wrapped in a BindingHolder.
     */
    public BindingHolder toolbarHolder;
    public TextView bibText;
    public TextView distanceText;
    public TextView nameText;
    public TextView emptyView;
    public TextView paceText;
    public TextView raceInfoText;
    public TextView runTimeText;

    /**
     * Stores the bar's five icons, four tabs and four labels; root and every trophy-screen field
     * stay null.
     */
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

    /**
     * Three views get a second name: linkButton is primaryButton, addPhotoButton is fab and
     * photoList is recyclerView, so both names act on one widget. The tab and icon fields stay
     * null.
     */
    public BottomNavBinding(ConstraintLayout root, Button primaryButton, Button actionButton, FloatingActionButton fab,
            RecyclerView recyclerView, BindingHolder toolbarHolder, TextView bibText, TextView distanceText,
            TextView nameText, TextView emptyView, TextView paceText, TextView raceInfoText, TextView runTimeText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.linkButton = primaryButton;
        this.actionButton = actionButton;
        this.fab = fab;
        this.addPhotoButton = fab;
        this.recyclerView = recyclerView;
        this.photoList = recyclerView;
        this.toolbarHolder = toolbarHolder;
        this.bibText = bibText;
        this.distanceText = distanceText;
        this.nameText = nameText;
        this.emptyView = emptyView;
        this.paceText = paceText;
        this.raceInfoText = raceInfoText;
        this.runTimeText = runTimeText;
    }

    @Override
    public View getRoot() {
        // When root was set by the trophy constructor, it is returned. Otherwise actionIcon's
        // direct parent is returned as the bar's root, cast from ViewParent to View. An unattached
        // actionIcon yields null, and a null actionIcon throws NullPointerException.
        return this.root != null ? this.root : (View) this.actionIcon.getParent();
    }
}
