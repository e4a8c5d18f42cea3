/*
 * Formats a positive decimal as its whole part, a colon, and its fraction times 60 as two-digit
 * seconds, so 5.5 gives "5:30". A value of 0 or less gives "0:00".
 */
package app.ui;

import app.core.util.SharedHelpers;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DurationFormatter {
    public static String formatDuration(double d) {
        if (d <= 0.0d) {
            return "0:00";
        }
        // Values below 0.001 go through toPlainString, which avoids the exponent form that
        // Double.toString uses at that size.
        String text = d < 0.001d ? BigDecimal.valueOf(d).toPlainString() : "" + d;
        String substring = text.substring(0, StringsKt.indexOf(text, ".", 0, false));
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        String substring2 = text.substring(StringsKt.indexOf(text, ".", 0, false));
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
        // The fraction is parsed from text such as ".25", so 5.25 gives 15 seconds; DecimalFormat
        // rounds the product to a whole number.
        String seconds = new DecimalFormat("00").format(Double.parseDouble(substring2) * ((double) 60));
        // A fraction that rounds to 60 seconds carries a whole minute: 5.999 gives "6:00".
        if (seconds.equals("60")) {
            substring = String.valueOf(Long.parseLong(substring) + 1);
            seconds = "00";
        }
        return SharedHelpers.join(substring, ":", seconds);
    }
}
