/*
 * Clickable text span that only writes a debug log line when tapped, and that draws its text in
 * the link color of the paint it is given, with no underline.
 */
package adapters;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpLinkSpan extends ClickableSpan {
    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Log.d("Logger", "rest of text");
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // linkColor comes from the paint the text view supplies, so this span follows that
        // widget's link color rather than fixing one of its own.
        textPaint.setColor(textPaint.linkColor);
        textPaint.setUnderlineText(false);
    }
}
