/*
 * bind looks up overlay_layout under the given root. findViewById gives null when that id is
 * absent, so motionLayout can be null without any error, while getRoot always returns the root
 * passed in.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.app.pinoyfitness.R;

/**
 * Views of the share screen that step through the overlay's states: the screen's root and its
 * motion layout.
 */
public final class ShareOverlayBinding implements ViewBinding {
    public final View root;
    public final View motionLayout;

    public ShareOverlayBinding(View root, View motionLayout) {
        this.root = root;
        this.motionLayout = motionLayout;
    }

    public static ShareOverlayBinding bind(View root) {
        return new ShareOverlayBinding(root, root.findViewById(R.id.overlay_layout));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
