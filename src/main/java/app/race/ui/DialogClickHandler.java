/*
 * Routes dialog button clicks for several screens through one listener. The integer action picks
 * the branch, and the two stored objects are cast to the types that branch expects. Action 0
 * compresses the run photo to a file and sends it with the run details as a multipart upload.
 * Action 1 opens either StravaListActivity or the gallery. Actions 2 and 3 close a registration
 * screen with a success result when the server answered "Success". Any other action rebuilds the
 * reward pager after a "Thank you!" message. Callers must pass the objects in the order each
 * branch casts them, or onClick throws ClassCastException.
 */
package app.race.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.reward.RewardPageFragment;
import app.ui.BitmapUtils;

import com.app.calrelin.data.GenericResponse;
import com.app.calrelin.data.event.RunDetailRequest;
import com.app.calrelin.data.race.PackageRegistrationResponse;
import com.app.calrelin.feature.dashboard.connect.StravaListActivity;
import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity;
import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity;
import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity;
import com.app.pinoyfitness.feature.dashboard.reward.RewardPageActivity;
import com.google.gson.Gson;

import http.FileRequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import kotlin.text.StringsKt;

import java.io.File;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 3 select their own branch; every other value falls into the reward-page default
     * branch.
     */
    public final int action;
    public final Object first;
    public final Object second;

    /**
     * Stores the pair unchecked. For action 0, obj is the activity and obj2 the request. For
     * actions 2 and 3, obj is the response and obj2 the activity. For the default branch, obj is
     * the Ref.ObjectRef and obj2 the fragment.
     */
    public DialogClickHandler(Object obj, int i, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MediaType multipartType = null;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.action) {
            case 0:
                SubmitDetailsActivity  submitDetailsActitity = (SubmitDetailsActivity) obj2;
                RunDetailRequest runDetailRequest = (RunDetailRequest) obj;

                int DEFAULT_CODE = SubmitDetailsActivity.DEFAULT_CODE;
                if (submitDetailsActitity.imageManager == null) {
                    Intrinsics.throwUninitializedProperty("imageManager");
                    throw null;
                }
                // The bitmap is read twice: first with 500 to get a JPEG quality from
                // getCompressQuality, then again to write runImage.jpg at that quality.
                Bitmap bitmap2 = submitDetailsActitity.getRunBitmap();
                // Throws NullPointerException when no run photo is set, so this branch needs a
                // photo already chosen.
                Intrinsics.checkNotNull(bitmap2);
                int quality = BitmapUtils.getCompressQuality(500, bitmap2);
                if (submitDetailsActitity.imageManager == null) {
                    Intrinsics.throwUninitializedProperty("imageManager");
                    throw null;
                }
                Bitmap bitmap3 = submitDetailsActitity.getRunBitmap();
                Intrinsics.checkNotNull(bitmap3);
                File file = BitmapUtils.saveToFile(submitDetailsActitity, bitmap3, "runImage.jpg", quality);

                MediaType jsonType = null;
                // MediaType.get throws IllegalArgumentException on a malformed type; the catch
                // leaves jsonType null and the body is still created from the JSON.
                try {
                    jsonType = MediaType.get("application/json");
                } catch (IllegalArgumentException unused2) {
                }
                // Gson serialises the whole request object into the JSON part.
                String json = new Gson().toJson(runDetailRequest);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                RequestBody requestBody = RequestBody.create(json, jsonType);

                try {
                    multipartType = MediaType.get("multipart/form-data");
                } catch (IllegalArgumentException unused3) {
                }
                FileRequestBody fileBody = new FileRequestBody(multipartType, file, 0);
                // The file goes under the form field "image" with its own name, and the view model
                // receives the file part and the JSON body together in one UploadRun.
                MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
                submitDetailsActitity.getViewModel().submitRun(new UploadRun(part, requestBody));
                return;
            case 1:
                String str = (String) obj;
                int DEFAULT_CODE1 = SubmitDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(str, "$imageType");
                SubmitDetailsActivity submitDetailsActitity1 = (SubmitDetailsActivity) obj2;
                Intrinsics.checkNotNullParameter(submitDetailsActitity1, "this$0");
                // The comparison ignores case, so "Strava" also opens StravaListActivity with
                // request code 103; any other image type, such as "gallery", reopens the gallery
                // picker.
                if (str.equalsIgnoreCase("strava")) {
                    submitDetailsActitity1.startActivityForResult(new Intent(submitDetailsActitity1, StravaListActivity.class), 103);
                } else {
                    submitDetailsActitity1.pickImageFromGallery();
                }
                return;
            case 2:
                PackageRegistrationResponse packageRegistrationResponse = (PackageRegistrationResponse) obj2;

                int defaultValue = PackagePaymentActivity.defaultValue;
                Intrinsics.checkNotNullParameter(packageRegistrationResponse, "$result");
                PackagePaymentActivity packagePaymentActivity = (PackagePaymentActivity) obj;
                Intrinsics.checkNotNullParameter(packagePaymentActivity, "this$0");
                // The comparison ignores case and accepts null, so a null or non-success result
                // falls through and the screen stays open.
                if (StringsKt.equals(packageRegistrationResponse.getResult(), "Success", true)) {
                    Intent intent = new Intent();
                    intent.putExtra("pos", "success");
                    // -1 is RESULT_OK, sent with a "pos" extra of "success" to the screen that
                    // started this one.
                    packagePaymentActivity.setResult(-1, intent);
                    packagePaymentActivity.finish();
                    return;
                }
                return;
            case 3:
                GenericResponse genericResponse = (GenericResponse) obj2;

                int defaultFlag = RaceLiveRegistrationActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(genericResponse, "$result");
                RaceLiveRegistrationActivity raceLiveRegistrationActivity = (RaceLiveRegistrationActivity) obj;
                Intrinsics.checkNotNullParameter(raceLiveRegistrationActivity, "this$0");
                // Same rule as the package payment branch: only a case-insensitive "Success"
                // closes the screen.
                if (StringsKt.equals(genericResponse.getResult(), "Success", true)) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("pos", "success");
                    raceLiveRegistrationActivity.setResult(-1, intent2);
                    raceLiveRegistrationActivity.finish();
                    return;
                }
                return;
            default:
                Ref.ObjectRef holder = (Ref.ObjectRef) obj2;
                RewardPageFragment rewardPageFragment = (RewardPageFragment) obj;
                Intrinsics.checkNotNullParameter(rewardPageFragment, "this$0");
                // holder.element holds the dialog's message. Only "Thank you!", in any case,
                // rebuilds the pager through the fragment's callback, which must be set or an
                // uninitialized-property error is thrown.
                if (StringsKt.equals((String) holder.element, "Thank you!", true)) {
                    RewardPageActivity rewardPageActivity = rewardPageFragment.callback;
                    if (rewardPageActivity != null) {
                        rewardPageActivity.setupViewPager();
                        return;
                    } else {
                        Intrinsics.throwUninitializedProperty("callback");
                        throw null;
                    }
                }
                return;
        }
    }

    /**
     * Builds action 1 with the string stored as second and the activity as first, the same slots
     * the general constructor fills from obj2 and obj.
     */
    public DialogClickHandler(String str, SubmitDetailsActivity submitDetailsActivity) {
        this.action = 1;
        this.second = str;
        this.first = submitDetailsActivity;
    }
}
