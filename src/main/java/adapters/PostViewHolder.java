package adapters;

import bindings.PostItemBinding;
import app.collections.arrays.NullChecks;
import recycler.RecyclerHolder;

public final class PostViewHolder extends RecyclerHolder {
    public final PostFeedAdapter adapter;
    public final PostItemBinding bindingRow;

    public PostViewHolder(PostFeedAdapter postFeedAdapter, PostItemBinding postItemBinding) {
        // super must come first, so a null binding fails on .root before the parameter check below
        // runs.
        super(postItemBinding.root);
        NullChecks.checkParameter(postItemBinding, "bindingRow");
        this.adapter = postFeedAdapter;
        this.bindingRow = postItemBinding;
    }
}
