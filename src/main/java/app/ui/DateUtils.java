/*
 * Converts date strings between SimpleDateFormat patterns, parses them into a Date, and splits a
 * count of seconds into zero-padded hour, minute and second text. formatDate falls back to the
 * current date when the input does not parse. parseDate instead lets the exception propagate
 * without declaring it. toDate, convert and parse only forward to these methods.
 */
package app.ui;

import com.app.calrelin.data.connect.HourMinSec;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {

    public static String formatDate(String fromPattern, String toPattern, String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Each call builds new formatters with the default locale and time zone, so no formatter
        // state is shared between calls.
        DateFormat oldFormat = new SimpleDateFormat(fromPattern);
        DateFormat newFormat = new SimpleDateFormat(toPattern);
        Date dateResult;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(oldFormat.parse(date));
            dateResult = cal.getTime();
            Intrinsics.checkNotNullExpressionValue(dateResult, "cal.time");
        } catch (ParseException e) {
            // Unparsable input falls back to the current date.
            dateResult = new Date();
            e.printStackTrace();
        }
        String formatted = newFormat.format(dateResult);
        Intrinsics.checkNotNullExpressionValue(formatted, "newFormat.format(dateResult)");
        return formatted;
    }

    public static HourMinSec secondsToHourMinSec(int seconds) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long totalSeconds = (long) seconds;
        // Worked example for 3725 seconds: hours is 1, minutes is 62 - 60 = 2, and 3725 % 60 gives
        // 5, so the result is "01", "02", "05". %02d only sets a minimum width, so 100 or more
        // hours prints three digits.
        long hours = timeUnit.toHours(totalSeconds);
        long minutes = timeUnit.toMinutes(totalSeconds) - TimeUnit.HOURS.toMinutes(hours);
        int remainingSeconds = seconds % 60;
        Object[] hourArgs = {Long.valueOf(hours)};
        String hourText = String.format("%02d", Arrays.copyOf(hourArgs, hourArgs.length));
        Object[] minuteArgs = {Long.valueOf(minutes)};
        String minuteText = String.format("%02d", Arrays.copyOf(minuteArgs, minuteArgs.length));
        Object[] secondArgs = {Integer.valueOf(remainingSeconds)};
        String secondText = String.format("%02d", Arrays.copyOf(secondArgs, secondArgs.length));
        return new HourMinSec(hourText, minuteText, secondText);
    }

    public static Date parseDate(String pattern, String date) {
        try {
            // The null check sits inside the try, so its exception is also rethrown unchanged
            // through sneakyThrow.
            Intrinsics.checkNotNullParameter(date, "date");
            Calendar instance = Calendar.getInstance();
            instance.setTime(new SimpleDateFormat(pattern).parse(date));
            Date time = instance.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "cal.time");
            return time;
        } catch (Throwable thrown) {
            // sneakyThrow always throws. Its return type only lets this line be written as a
            // throw, so no return is needed after the catch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, including a ParseException, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is,
        // whatever its type.
        throw (T) thrown;
    }

    /** parseDate for a caller holding an instance (the race view model's countdown). */
    public final Date toDate(String pattern, String date) {
        return parseDate(pattern, date);
    }

    /** formatDate under the name the registered details screen calls it by. */
    public static String convert(String fromPattern, String toPattern, String date) {
        return formatDate(fromPattern, toPattern, date);
    }

    /** parseDate under the name the registered details screen calls it by. */
    public static Date parse(String pattern, String date) {
        return parseDate(pattern, date);
    }
}
