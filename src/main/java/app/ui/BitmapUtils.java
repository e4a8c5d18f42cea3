package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapUtils {
    public static File saveBitmap(Context context, Bitmap bitmap, String fileName, int quality) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // Returned unchanged if getFilesDir fails; a later failure returns the target path even
        // though the file may be partial.
        File file = new File("");
        try {
            File filesDir = context.getFilesDir();
            Intrinsics.checkNotNullExpressionValue(filesDir, "context.filesDir");
            file = new File(filesDir, fileName);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality is passed straight to compress, which expects 0..100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(byteArray);
            fileOutputStream.flush();
            // The stream is closed only on success; a write error leaves it open.
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    // Lowers the JPEG quality in steps of 5 until the output is below the size limit in kilobytes.
    public static int findJpegQuality(int maxSizeKb, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // For maxSizeKb 200 the limit is 204800 bytes.
        int maxBytes = maxSizeKb * 1024;
        int quality = 100;
        int length;
        do {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality < 0 ? 0 : quality, byteArrayOutputStream);
            length = byteArrayOutputStream.toByteArray().length;
            // Steps down to the next quality to try; the one tried last is this plus 5.
            quality -= 5;
        } while (length >= maxBytes && quality > 0);
        // Returns the quality that fit; otherwise the lowest, clamped so it is never negative.
        return length < maxBytes ? quality + 5 : (quality >= 0 ? quality : 0);
    }

    // --- The names the run submission (DialogClickHandler) calls them by ---

    public static int getCompressQuality(int maxSizeKb, Bitmap bitmap) {
        return findJpegQuality(maxSizeKb, bitmap);
    }

    public static File saveToFile(Context context, Bitmap bitmap, String fileName, int quality) {
        return saveBitmap(context, bitmap, fileName, quality);
    }
}
