/*
 * Binds PhotoFeedActivity's recycler, toolbar and no-photo text to views found by id, and nulls
 * them again on unbind; a missing or mismatched view makes findRequiredViewAsType throw during
 * construction.
 */
package com.calrelin.app.feature.feed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class PhotoFeedActivity_ViewBinding implements Unbinder {
    private PhotoFeedActivity target;

    @UiThread
    public PhotoFeedActivity_ViewBinding(PhotoFeedActivity target) {
        // An activity is bound against its window's decor view, which holds all of its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoFeedActivity_ViewBinding(PhotoFeedActivity target, View source) {
        this.target = target;

        target.recyclerMyPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerMyPhoto, "field 'recyclerMyPhoto'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtNoPhoto = Utils.findRequiredViewAsType(source, R.id.txtNoPhoto, "field 'txtNoPhoto'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoFeedActivity photoFeedActivity = this.target;
        // Unbinding twice throws IllegalStateException, because the first call cleared target.
        if (photoFeedActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            photoFeedActivity.recyclerMyPhoto = null;
            photoFeedActivity.toolbar = null;
            photoFeedActivity.txtNoPhoto = null;
        }
    }
}
