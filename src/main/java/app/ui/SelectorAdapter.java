package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pinoyfitness.R;
import com.app.calrelin.data.SelectorItem;
import app.core.util.SharedHelpers;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.click.CircleItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.core.util.CommonUtils;
import timber.log.Timber;

/**
 * Lists SelectorItems in a RecyclerView, one circle_item row each, showing the item's name and
 * setting a click listener. The inflater and items are set from outside before use.
 * onCreateViewHolder checks that the row contains nameText and subLayout, then stores the new
 * binding in the one shared field. onBindViewHolder needs that field set but writes through the
 * holder's own itemView. Bound rows are marked non-recyclable.
 */
public final class SelectorAdapter extends RecyclerView.Adapter {
    public CircleItemBinding binding;
    public LayoutInflater inflater;
    public List<SelectorItem> items;
    public SelectorItemListener listener;

    public final int getItemCount() {
        Timber.Tree logTree = Timber.asTree();
        List<SelectorItem> list = this.items;
        Intrinsics.checkNotNull(list);
        // Logs the size on every count query. The null check throws if items was never set.
        logTree.d(SharedHelpers.withPrefix(list.size(), "size = "));
        List<SelectorItem> itemList = this.items;
        Intrinsics.checkNotNull(itemList);
        return itemList.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int position) {
        SelectorViewHolder selectorViewHolder = (SelectorViewHolder) recyclerHolder;
        // A position outside the list makes get throw.
        SelectorItem selectorItem = this.items.get(position);
        Intrinsics.checkNotNullParameter(selectorItem, "item");
        SelectorAdapter selectorAdapter = selectorViewHolder.adapter;
        // Writes through the views of the holder being bound.
        CircleItemBinding circleItemBinding = selectorAdapter.binding;
        // binding holds only the most recently created row, so it serves here just as proof that a
        // row was created. The views come from holderRoot.
        if (circleItemBinding != null) {
            View holderRoot = selectorViewHolder.itemView;
            ((TextView) holderRoot.findViewById(R.id.nameText)).setText(selectorItem.getName());
            ((ConstraintLayout) holderRoot).setOnClickListener(new DashboardClickListener(selectorAdapter, 0, selectorItem));
            // A non-recyclable holder is not reused, so RecyclerView creates a new holder when a
            // row comes back on screen.
            selectorViewHolder.setIsRecyclable(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = this.inflater.inflate(R.layout.circle_item, viewGroup, false);
        // The cast requires circle_item's root view to be a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) inflate;
        // missingId follows the lookup in progress, so the exception names the first view that is
        // missing.
        int missingId = R.id.nameText;
        TextView textView = (TextView) CommonUtils.findChildViewById(inflate, R.id.nameText);
        if (textView != null) {
            missingId = R.id.subLayout;
            if (CommonUtils.findChildViewById(inflate, R.id.subLayout) != null) {
                this.binding = new CircleItemBinding(layout, layout, textView, 2);
                CircleItemBinding circleItemBinding = this.binding;
                if (circleItemBinding != null) {
                    return new SelectorViewHolder(this, circleItemBinding);
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Thrown when nameText or subLayout is absent from the inflated row.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
