/*
 * Handles two kinds of activity result with one class chosen by kind. Kind 0 takes the boolean
 * outcome of a capture and, on success, launches the crop screen for the activity's cameraUri at a
 * fixed aspect ratio. Every other kind takes a ShareResult and, when it carries no error, decodes
 * the image, rotates it with rotateBitmapByExif and shows it in photoImage.
 */
package app.trophy;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.app.calrelin.feature.dashboard.trophy.TrophyShareActivity;

import imagecrop.ShareOptions;
import imagecrop.ShareRequest;
import imagecrop.ShareResult;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class TrophyShareResultCallback implements androidx.activity.result.ActivityResultCallback
{

    public final int kind;
    public final TrophyShareActivity activity;

    public TrophyShareResultCallback( TrophyShareActivity activity, int kind )
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult( Object obj )
    {
        TrophyShareActivity trophyShareActivity = activity;
        switch ( kind )
        {
            case 0:
                // A null result makes checkNotNullExpressionValue throw before the Boolean is
                // unboxed in the if.
                Boolean success = ( Boolean ) obj;
                int initialValue = TrophyShareActivity.INITIAL_VALUE;

                Intrinsics.checkNotNullExpressionValue( success, "success" );
                if ( success )
                {
                    ShareOptions options = new ShareOptions();
                    // paddingRatio is zero and the ratio is fixed to the activity's values; for
                    // example, cropAspectX 4 and cropAspectY 3 keep the crop box at 4:3 however it
                    // is resized.
                    options.paddingRatio = 0.0F;
                    options.fixAspectRatio = true;
                    options.aspectRatioX = trophyShareActivity.cropAspectX;
                    options.aspectRatioY = trophyShareActivity.cropAspectY;
                    ShareRequest shareRequest = new ShareRequest( trophyShareActivity.cameraUri,
                            options );
                    trophyShareActivity.cropLauncher.launch( shareRequest );
                }
                // When success is false, nothing is launched.
                return;
            default:
                // Any kind other than 0 treats the result as a ShareResult, and a result of
                // another type throws ClassCastException.
                ShareResult result = ( ShareResult ) obj;
                int initialValue2 = TrophyShareActivity.INITIAL_VALUE;
                Throwable throwable = result.error;
                // A null error counts as success; otherwise only the stack trace is printed.
                if ( throwable == null )
                {
                    Uri uri = result.uri;
                    try
                    {
                        ContentResolver contentResolver = trophyShareActivity.getContentResolver();
                        // A result without a uri loads nothing. A failed read raises IOException,
                        // which is only printed and leaves the current image in place.
                        if ( uri != null )
                        {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap( contentResolver, uri );
                            Intrinsics.checkNotNullExpressionValue( bitmap, "bitmap" );
                            // Glide loads the rotated bitmap, not the decoded one, center-cropped
                            // into photoImage.
                            Bitmap rotated = trophyShareActivity.rotateBitmapByExif( uri, bitmap );
                            com.bumptech.glide.RequestBuilder request = ( com.bumptech.glide.RequestBuilder ) com.bumptech.glide.Glide.with(trophyShareActivity).load( rotated ).centerCrop();
                            request.into( trophyShareActivity.getBinding().photoImage );
                        }
                    }
                    catch ( IOException e )
                    {
                        e.printStackTrace();
                    }
                }
                else if ( throwable != null )
                {
                    throwable.printStackTrace();
                }
        }
    }
}
