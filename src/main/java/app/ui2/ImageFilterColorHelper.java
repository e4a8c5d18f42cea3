/*
 * Combines up to four color adjustments into one ColorMatrix and installs it on an
 * ImageFilterView. Saturation comes first, then contrast, warmth and brightness, each concatenated
 * after the steps before it. A value of exactly 1.0 skips its step, and if all four are 1.0 the
 * view's filter is cleared. colorMatrix, tempMatrix and matrixValues are scratch objects reused on
 * every call, so they must be set beforehand, with at least 20 floats in the array.
 */
package app.ui2;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ImageFilterColorHelper {
    public ColorMatrix colorMatrix;
    public ColorMatrix tempMatrix;

    public float[] matrixValues;


    /**
     * The float fields start at 0, which is not neutral: brightness 0 maps every color to black
     * and saturation 0 to gray. Callers set each field to 1.0 for no change.
     */
    public float brightness;

    public float saturation;

    public float warmth;

    public float contrast;

    public final void applyFilters(ImageFilterView view) {
        boolean updateNeeded = false;

        // Resetting to identity keeps this call from compounding the previous call's matrix.
        colorMatrix.reset();

        if (saturation != 1.0F) {
            updateNeeded = true;
            // With saturation 0, each row holds only the luminance weights, which gives gray. With
            // saturation 2, invSat is -1, so the red row becomes 1.7001, -0.587, -0.114.
            float invSat = 1.0F - saturation;
            float R = 0.2999F * invSat;
            float G = 0.587F * invSat;
            float B = 0.114F * invSat;

            matrixValues[0] = R + saturation;
            matrixValues[1] = G;
            matrixValues[2] = B;
            matrixValues[3] = 0.0F;
            matrixValues[4] = 0.0F;
            matrixValues[5] = R;
            matrixValues[6] = G + saturation;
            matrixValues[7] = B;
            matrixValues[8] = 0.0F;
            matrixValues[9] = 0.0F;
            matrixValues[10] = R;
            matrixValues[11] = G;
            matrixValues[12] = B + saturation;
            matrixValues[13] = 0.0F;
            matrixValues[14] = 0.0F;
            matrixValues[15] = 0.0F;
            matrixValues[16] = 0.0F;
            matrixValues[17] = 0.0F;
            matrixValues[18] = 1.0F;
            matrixValues[19] = 0.0F;

            colorMatrix.set(matrixValues);
        }

        // Scales red, green and blue by contrast with no offset; alpha stays at 1.0.
        if (contrast != 1.0F) {
            tempMatrix.setScale(contrast, contrast, contrast, 1.0F);
            colorMatrix.postConcat(tempMatrix);
            updateNeeded = true;
        }

        if (warmth != 1.0F) {
            updateNeeded = true;

            float temp = warmth;
            // Zero or negative warmth becomes 0.01, so temp below is 5000 / 0.01 / 100 = 5000.0
            // rather than infinite or negative.
            if (temp <= 0.0F) {
                temp = 0.01F;
            }

            // Approximates the RGB tint of a color temperature.
            temp = 5000.0F / temp / 100.0F;

            float r;
            float g;
            float b;

            if (temp > 66.0F) {
                float temp2 = temp - 60.0F;
                double pow = (double) temp2;
                double powPos = Math.pow(pow, -0.13320475816726685);
                r = (float) powPos * 329.69873F;
                double powNeg = Math.pow((double) temp2, 0.07551484555006027);
                g = (float) powNeg * 288.12216F;
                b = 255.0F;

            } else {
                double logPos = Math.log((double) temp);
                g = (float) logPos * 99.4708F - 161.11957F;
                r = 255.0F;

                if (temp < 66.0F) {
                    if (temp > 19.0F) {
                        double logNeg = Math.log((double) (temp - 10.0F));
                        b = (float) logNeg * 138.51773F - 305.0448F;
                    } else {
                        b = 0.0F;
                    }
                } else {
                    b = 255.0F;
                }
            }

            r = Math.min(255.0F, Math.max(r, 0.0F));
            g = Math.min(255.0F, Math.max(g, 0.0F));
            b = Math.min(255.0F, Math.max(b, 0.0F));

            // rR and gR are the green and blue values these formulas give at temp 50, that is
            // warmth 1.0: about 228.0 and 205.9. Red's value there is 255. Dividing by them brings
            // warmth near 1.0 close to identity. For warmth 2.0, temp is 25.0, which gives r 255,
            // g about 159.1 and b about 70.1. The channel scales are then 1.0, 0.70 and 0.34.
            float rR = (float) Math.log(50.0) * 99.4708F - 161.11957F;
            float gR = (float) Math.log(40.0) * 138.51773F - 305.0448F;

            r = r / Math.min(255.0F, Math.max(255.0F, 0.0F));
            g = g / Math.min(255.0F, Math.max(rR, 0.0F));
            b = b / Math.min(255.0F, Math.max(gR, 0.0F));

            matrixValues[0] = r;
            matrixValues[1] = 0.0F;
            matrixValues[2] = 0.0F;
            matrixValues[3] = 0.0F;
            matrixValues[4] = 0.0F;
            matrixValues[5] = 0.0F;
            matrixValues[6] = g;
            matrixValues[7] = 0.0F;
            matrixValues[8] = 0.0F;
            matrixValues[9] = 0.0F;
            matrixValues[10] = 0.0F;
            matrixValues[11] = 0.0F;
            matrixValues[12] = b;
            matrixValues[13] = 0.0F;
            matrixValues[14] = 0.0F;
            matrixValues[15] = 0.0F;
            matrixValues[16] = 0.0F;
            matrixValues[17] = 0.0F;
            matrixValues[18] = 1.0F;
            matrixValues[19] = 0.0F;

            tempMatrix.set(matrixValues);

            colorMatrix.postConcat(tempMatrix);
        }

        if (brightness != 1.0F) {
            updateNeeded = true;

            // Scales each RGB channel after warmth; for example, 0.5 halves them.
            float scale = brightness;

            matrixValues[0] = scale;
            matrixValues[1] = 0.0F;
            matrixValues[2] = 0.0F;
            matrixValues[3] = 0.0F;
            matrixValues[4] = 0.0F;
            matrixValues[5] = 0.0F;
            matrixValues[6] = scale;
            matrixValues[7] = 0.0F;
            matrixValues[8] = 0.0F;
            matrixValues[9] = 0.0F;
            matrixValues[10] = 0.0F;
            matrixValues[11] = 0.0F;
            matrixValues[12] = scale;
            matrixValues[13] = 0.0F;
            matrixValues[14] = 0.0F;
            matrixValues[15] = 0.0F;
            matrixValues[16] = 0.0F;
            matrixValues[17] = 0.0F;
            matrixValues[18] = 1.0F;
            matrixValues[19] = 0.0F;

            tempMatrix.set(matrixValues);

            colorMatrix.postConcat(tempMatrix);
        }

        if (updateNeeded) {
            view.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        } else {
            view.clearColorFilter();
        }
    }
}
