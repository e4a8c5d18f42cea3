package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import holders.BindingHolder;

/**
 * Binding of activity_trophy_view: one trophy's stats, its link button, its photos and the add-photo
 * and share buttons.
 */
public final class BottomNavBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button primaryButton;
    /** The link button: the same view as primaryButton. */
    public final Button linkButton;
    public final Button actionButton;
    public final FloatingActionButton fab;
    /** The add-photo button: the same view as fab. */
    public final FloatingActionButton addPhotoButton;
    public final RecyclerView recyclerView;
    /** The photo list: the same view as recyclerView. */
    public final RecyclerView photoList;
    public final BindingHolder toolbarHolder;
    public final TextView bibText;
    public final TextView distanceText;
    public final TextView nameText;
    /** Shown when the trophy has no photo yet. */
    public final TextView emptyView;
    public final TextView paceText;
    public final TextView raceInfoText;
    public final TextView runTimeText;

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
        return root;
    }
}
