/*
 * Glide listener for a post row's picture: either outcome of the load hides the row's loading
 * container, so the spinner never stays up once Glide has finished with the request.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import databinding.PostFeedItemBinding;

/**
 * Hides a post row's spinner once its picture has loaded or failed.
 */
public final class FeedImageListener implements RequestListener<Drawable> {
    public final PostFeedItemBinding binding;

    public FeedImageListener(PostFeedItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.binding.loadingContainer.setVisibility(View.GONE);
        // Returning false lets Glide go on and hand the failure to the target as it normally
        // would.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.binding.loadingContainer.setVisibility(View.GONE);
        // Returning false lets Glide set the drawable on the target itself.
        return false;
    }
}
