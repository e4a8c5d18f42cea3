/*
 * RecyclerView view holder for a post row. It is built on the binding's root view and keeps both
 * the binding and the owning adapter.
 */
package adapters;

import bindings.PostItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class PostViewHolder extends RecyclerView.ViewHolder {
    public final PostFeedAdapter adapter;
    public final PostItemBinding bindingRow;

    public PostViewHolder(PostFeedAdapter postFeedAdapter, PostItemBinding postItemBinding) {
        super(postItemBinding.root);
        Intrinsics.checkNotNullParameter(postItemBinding, "bindingRow");
        this.adapter = postFeedAdapter;
        this.bindingRow = postItemBinding;
    }
}
