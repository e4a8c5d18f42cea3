/*
 * Sends one piece of text through a single model call and reports true when the returned label is
 * anything other than "none". Most failures are passed to a_2.a and end in false rather than
 * propagating. The class is used through the shared INSTANCE, and this method does not read either
 * static flag.
 */
package app.integrity;

import p2.c_2;
import p2.e;

import z2.a_2;

public final class IntegrityChecker {
    public static boolean enabled;
    public static boolean checkEnabled;
    public static final IntegrityChecker INSTANCE = new IntegrityChecker();

    // Runs the integrity model on the text; any prediction other than "none" counts as an issue.
    public final boolean hasIntegrityIssue(String text) {
        // When this check is true, the method answers false before the model is called.
        if (a_2.b(this)) {
            return false;
        }
        boolean crashing;
        try {
            crashing = a_2.b(this);
        } catch (Throwable th) {
            a_2.a(th, this);
            return false;
        }
        String prediction = null;
        if (!crashing) {
            try {
                // The model takes a dense feature vector as well; it is left all zeros here.
                float[] fArr = new float[30];
                for (int i = 0; i < 30; i++) {
                    fArr[i] = 0.0f;
                }
                e model = e.a;
                String[] results = e.f(c_2.MTML_INTEGRITY_DETECT, new float[][]{fArr}, new String[]{text});
                // A null result array and a null first entry are both turned into "none", so a
                // missing answer counts as no issue.
                if (results != null) {
                    prediction = results[0];
                    if (prediction == null) {
                        prediction = "none";
                    }
                } else {
                    prediction = "none";
                }
            } catch (Throwable th) {
                try {
                    a_2.a(th, this);
                } catch (Throwable th2) {
                    a_2.a(th2, this);
                    return false;
                }
            }
        }
        try {
            return !"none".equals(prediction);
        } catch (Throwable th3) {
            a_2.a(th3, this);
            return false;
        }
    }

}
