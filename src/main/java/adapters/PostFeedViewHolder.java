/*
 * Keeps a post row's binding and the PostFeedAdapter that made it, with the binding's root as the
 * item view.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import databinding.PostFeedItemBinding;

/**
 * Holder of one PostFeedAdapter row.
 */
public final class PostFeedViewHolder extends RecyclerView.ViewHolder {
    public final PostFeedAdapter owner;
    public final PostFeedItemBinding binding;

    public PostFeedViewHolder(PostFeedAdapter owner, PostFeedItemBinding binding) {
        super(binding.rootView);
        this.owner = owner;
        this.binding = binding;
    }
}
