/*
 * Immutable wrapper that holds one post row's view binding.
 */
package adapters;

import bindings.PostItemBinding;

public final class PostBindingHolder {
    public final PostItemBinding binding;

    public PostBindingHolder(PostItemBinding postItemBinding) {
        this.binding = postItemBinding;
    }
}
