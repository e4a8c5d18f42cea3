/*
 * One class with two shapes. The LinearLayout constructor, which inflate uses, fills the toolbar
 * holder, search field, icon and list, and leaves the cards and images null. The ConstraintLayout
 * constructor fills the two cards and three images and sets the other four fields to null. Callers
 * must know which constructor built an instance before reading its fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pinoyfitness.R;

import widgets.SelectorManager;

/**
 * Binding of the members screen (activity_member): the search box with its clear icon over the
 * members list, under the toolbar.
 */
public final class RaceAthleteItemBinding implements ViewBinding {
    public final View root;
    /**
     * These five fields are non-final and stay null unless the dialog constructor ran. Nothing in
     * this class changes them after construction.
     */
    public CardView firstCard;
    public CardView secondCard;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public final SelectorManager toolbarContainer;
    public final EditText searchInput;
    public final ImageView searchIcon;
    public final RecyclerView memberList;

    public RaceAthleteItemBinding(LinearLayout root, SelectorManager toolbarContainer, EditText searchInput, ImageView searchIcon, RecyclerView memberList) {
        this.root = root;
        this.toolbarContainer = toolbarContainer;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.memberList = memberList;
    }

    /** The trophy photo dialog's binding under the same name: two cards and three images. */
    public RaceAthleteItemBinding(ConstraintLayout root, CardView firstCard, CardView secondCard, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, int unused) {
        this.root = root;
        // Java requires final fields to be assigned in every constructor, so the member-screen
        // fields are set to null here.
        this.toolbarContainer = null;
        this.searchInput = null;
        this.searchIcon = null;
        this.memberList = null;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    public static RaceAthleteItemBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the layout parameters on the layout's root are not applied
        // until the view is added somewhere.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_member, null, false);
        // The toolbar view is wrapped in a SelectorManager created with 27 as its first argument.
        // Any missing id yields a null view in the binding.
        return new RaceAthleteItemBinding(root,
                new SelectorManager(27, root.findViewById(R.id.toolbar)),
                (EditText) root.findViewById(R.id.member_search_input),
                (ImageView) root.findViewById(R.id.member_search_icon),
                (RecyclerView) root.findViewById(R.id.member_list));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
