/*
 * Adapts a plain Activity to MerchantClickListener, which needs a MerchantActivity. The
 * constructor casts the activity and builds the delegate once, and every click is forwarded to
 * that delegate. Passing any other activity throws ClassCastException at construction, not at
 * click time.
 */
package merchants;

import android.app.Activity;
import android.view.View;

import com.app.calrelin.feature.dashboard.merchant.MerchantActivity;

import merchant.MerchantClickListener;

/**
 * The merchant screen's two buttons: action 0 opens the scanner, 1 submits the typed code (both
 * handled by {@link MerchantClickListener}).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final MerchantClickListener listener;

    public ActionClickListener(Activity activity, int action) {
        this.listener = new MerchantClickListener((MerchantActivity) activity, action);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
