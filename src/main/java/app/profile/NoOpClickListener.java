/*
 * Click listener that ignores every click.
 */
package app.profile;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
    }
}
