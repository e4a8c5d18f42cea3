/*
 * Shows a screen with a toolbar, two buttons, an image and two text labels, and closes itself with
 * a result. onCreate checks that each view exists, throwing a NullPointerException that names the
 * first missing one, then keeps the two buttons and the toolbar in the binding. Both buttons get a
 * PermitNotificationClickListener, told apart by index 0 or 1. The activity finishes with result
 * code -1 and an empty Intent when its toolbar item is selected. It also finishes that way when a
 * permission request with code 125 returns a first grant result of DEFAULT_CODE.
 */
package com.app.pinoyfitness.feature.dashboard.race;

import layouts.BadgeItemBinding;

import androidx.appcompat.app.ActionBar;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pinoyfitness.R;

import androidx.appcompat.app.AppCompatActivity;

import app.core.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import app.race.ui.PermitNotificationClickListener;

import selectors.SelectorManager;

public final class PermitNotificationActivity extends AppCompatActivity {

    /**
     * onRequestPermissionsResult reacts only to this code, so a request must use 125 for its
     * result to close the screen.
     */
    public final int permissionRequestCode = 125;
    public static final int DEFAULT_CODE = 0;

    /**
     * Assigned in onCreate once every required view is found; getBinding throws
     * UninitializedPropertyAccessException before that.
     */
    public BadgeItemBinding binding;

    public final BadgeItemBinding getBinding() {
        final BadgeItemBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final View view = this.getLayoutInflater().inflate(R.layout.activity_permit_notification, null, false);
        // id is advanced before each lookup, so the exception at the end names the view that was
        // not found.
        int id = 2131361914;
        final Button button = (Button) CommonUtils.findChildViewById(view, 2131361914);
        if (button != null) {
            id = 2131361934;
            final Button button1 = (Button) CommonUtils.findChildViewById(view, 2131361934);
            if (button1 != null) {
                id = 2131362245;
                // The image and both text views are only checked for presence and are not kept in
                // the binding.
                if ((ImageView) CommonUtils.findChildViewById(view, 2131362245) != null) {
                    id = 2131362695;
                    if ((TextView) CommonUtils.findChildViewById(view, 2131362695) != null) {
                        id = 2131362697;
                        if ((TextView) CommonUtils.findChildViewById(view, 2131362697) != null) {
                            id = 2131362775;
                            final View toolbarView = CommonUtils.findChildViewById(view, 2131362775);
                            if (toolbarView != null) {
                                final Toolbar toolbar = (Toolbar) toolbarView;
                                final SelectorManager toolbarLayout = new SelectorManager(27, toolbar);
                                // Only the root, both buttons and the wrapped toolbar go into the
                                // binding, which the listener and toolbar calls below read.
                                this.binding = new BadgeItemBinding((ConstraintLayout) view, button, button1, toolbarLayout);
                                this.setContentView((ConstraintLayout)this.getBinding().root);

                                ((Button)this.getBinding().primaryButton).setOnClickListener((View.OnClickListener)new PermitNotificationClickListener(this, 0));

                                ((Button)this.getBinding().secondaryButton).setOnClickListener((View.OnClickListener)new PermitNotificationClickListener(this, 1));

                                ((Toolbar)((SelectorManager)this.getBinding().toolbarLayout).view).setTitle((CharSequence)"Notification");

                                this.setSupportActionBar((Toolbar)((SelectorManager)this.getBinding().toolbarLayout).view);
                                // The toolbar was just installed as the action bar, so
                                // checkNotNull expects a non-null value here.
                                final ActionBar g = this.getSupportActionBar();
                                Intrinsics.checkNotNull(g);
                                g.setDisplayShowTitleEnabled(true);
                                final ActionBar g2 = this.getSupportActionBar();
                                Intrinsics.checkNotNull(g2);
                                g2.setDisplayHomeAsUpEnabled(true);
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Sets the result and finishes directly instead of going through the back dispatcher, then
        // still returns super's result.
        if (menuItem.getItemId() == 16908332) {
            this.setResult(-1, new Intent());
            this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] array, final int[] array2) {
        Intrinsics.checkNotNullParameter((Object)array, "permissions");
        Intrinsics.checkNotNullParameter((Object)array2, "grantResults");
        // Super runs for every request code; only the code and result check below decides whether
        // to finish.
        super.onRequestPermissionsResult(requestCode, array, array2);
        // An interrupted request delivers empty results.
        if (requestCode == permissionRequestCode && array2.length > 0 && array2[0] == DEFAULT_CODE) {
            // For example, code 125 with results [DEFAULT_CODE] finishes, while code 125 with an
            // empty array or a different first value leaves the screen open.
            this.setResult(-1, new Intent());
            this.finish();
        }
    }
}
