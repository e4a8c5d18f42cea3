/*
 * Dialog button handler for the trophy detail screen; which of its two constructors is used fixes
 * kind and the type of payload. In kind 0 the payload is a String naming what to delete, and the
 * handler sends a DeleteTrophy event, or a DeletePhotoTrophy event with the session user id, to
 * the view model. In kind 1 the payload is a Bitmap: the handler saves it as a JPEG file and sends
 * a SavePhotoTrophy event that holds a multipart image part and a JSON detail part built around
 * trophyId.
 */
package app.trophy;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import app.ui.BitmapUtils;
import com.app.calrelin.data.trophy.TrophyPhotoResponse;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;
import com.google.gson.Gson;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public final class TrophyDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 for the String constructor and 1 for the Bitmap one; onClick casts payload according to
     * this value, so kind and payload type must stay paired.
     */
    public final int kind;
    public final long trophyId;
    public final TrophyViewActivity activity;
    /**
     * A String in kind 0 and a Bitmap in kind 1; it is never changed after construction.
     */
    public final Object payload;

    public TrophyDialogClickListener(long trophyId, TrophyViewActivity trophyViewActivity, Bitmap bitmap) {
        this.kind = 1;
        this.trophyId = trophyId;
        this.activity = trophyViewActivity;
        this.payload = bitmap;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        long trophyId = this.trophyId;
        Object payload = this.payload;
        TrophyViewActivity trophyViewActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int initialFlag = TrophyViewActivity.initialFlag;
                String deleteItem = (String) payload;
                Intrinsics.checkNotNullParameter(deleteItem, "$deleteItem");
                Intrinsics.checkNotNullParameter(trophyViewActivity, "this$0");
                // The match ignores case, so "Trophy" also deletes the whole trophy; any other
                // text is handled as a photo delete that uses the same id value.
                if (deleteItem.equalsIgnoreCase("trophy")) {
                    TrophyViewModel model = trophyViewActivity.getViewModel();
                    DeleteTrophy deleteTrophy = new DeleteTrophy();
                    deleteTrophy.id = trophyId;
                    model.handleEvent(deleteTrophy);
                } else {
                    TrophyViewModel model2 = trophyViewActivity.getViewModel();
                    // The photo delete also carries the signed-in user's id from the session
                    // manager.
                    long userId = trophyViewActivity.getSessionManager().getUserId();
                    DeletePhotoTrophy deletePhotoTrophy = new DeletePhotoTrophy();
                    deletePhotoTrophy.userId = userId;
                    deletePhotoTrophy.id = trophyId;
                    model2.handleEvent(deletePhotoTrophy);
                }
                return;
            }
            default: {
                int initialFlag = TrophyViewActivity.initialFlag;
                Intrinsics.checkNotNullParameter(trophyViewActivity, "this$0");
                Bitmap bitmap = (Bitmap) payload;
                Long valueOf = trophyId;
                MediaType multipartType = null;
                MediaType jsonType = null;
                try {
                    // If the type string is rejected, the exception is swallowed and the body is
                    // built with a null media type.
                    jsonType = MediaType.get("application/json");
                } catch (IllegalArgumentException unused) {
                }
                // The detail JSON carries only trophyId and a false flag; the other two
                // constructor arguments are null.
                String json = new Gson().toJson(new TrophyPhotoResponse(null, valueOf, null, Boolean.FALSE));
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(trophyPhoto)");
                okhttp3.RequestBody detailBody = okhttp3.RequestBody.create(json, jsonType);
                // imageManager is only checked for being set; findJpegQuality and saveBitmap are
                // called statically and do not read it.
                BitmapUtils bitmapUtils = trophyViewActivity.imageManager;
                if (bitmapUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageManager");
                    throw null;
                }
                // findJpegQuality is given 1000 and the bitmap, and its result becomes the quality
                // passed to saveBitmap.
                int findJpegQuality = BitmapUtils.findJpegQuality(1000, (Bitmap) payload);
                BitmapUtils bitmapUtils2 = trophyViewActivity.imageManager;
                if (bitmapUtils2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageManager");
                    throw null;
                }
                // The file name is always trophy.jpg, and the returned file is read for both the
                // part's filename and its content.
                File saveBitmap = BitmapUtils.saveBitmap(trophyViewActivity, bitmap, "trophy.jpg", findJpegQuality);
                try {
                    multipartType = MediaType.get("multipart/form-data");
                } catch (IllegalArgumentException unused2) {
                }
                // The form field is named image, and its body is the saved file with the multipart
                // type, or with no type if that lookup failed.
                MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", saveBitmap.getName(), okhttp3.RequestBody.create(saveBitmap, multipartType));
                TrophyViewModel model3 = trophyViewActivity.getViewModel();
                long userId = trophyViewActivity.getSessionManager().getUserId();
                SavePhotoTrophy savePhotoTrophy = new SavePhotoTrophy();
                savePhotoTrophy.userId = userId;
                savePhotoTrophy.image = imagePart;
                savePhotoTrophy.detail = detailBody;
                model3.handleEvent(savePhotoTrophy);
                return;
            }
        }
    }

    /**
     * Kind 0 constructor; its argument order differs from the Bitmap constructor, with the id
     * last.
     */
    public TrophyDialogClickListener(String deleteItem, TrophyViewActivity trophyViewActivity, long trophyId) {
        this.kind = 0;
        this.payload = deleteItem;
        this.activity = trophyViewActivity;
        this.trophyId = trophyId;
    }
}
