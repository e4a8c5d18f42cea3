/*
 * ButterKnife binder for CalreLinWebFragment: the constructor looks up the four views by id in the
 * inflated layout and assigns them to the fragment's fields, and unbind clears them again.
 */
package com.calrelin.app.feature.weblink;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class CalreLinWebFragment_ViewBinding implements Unbinder {
  private CalreLinWebFragment target;

  @UiThread
  public CalreLinWebFragment_ViewBinding(CalreLinWebFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type, using the field description in its message.
    target.webViewPF = Utils.findRequiredViewAsType(source, R.id.webViewPF, "field 'webViewPF'", WebView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
    target.linearError = Utils.findRequiredViewAsType(source, R.id.linearError, "field 'linearError'", LinearLayout.class);
    target.imagePF = Utils.findRequiredViewAsType(source, R.id.imagePF, "field 'imagePF'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalreLinWebFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewPF = null;
    target.txtError = null;
    target.linearError = null;
    target.imagePF = null;
  }
}
