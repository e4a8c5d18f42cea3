/*
 * Adapts the cropper library's CropImageContract to this app's own input and output types. Before
 * launch, the input is converted to the library's options. Afterwards, the library's result is
 * repackaged as a ShareResult.
 */
package app.crop;

import android.content.Context;
import android.content.Intent;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageView;

import crop.CropScreenInput;

import imagecrop.ShareResult;

/**
 * The crop screen as an activity result contract (kind 1): it takes a crop request and gives
 * back the cropped image's uri or the error.
 */
public final class CropResultContract extends androidx.activity.result.contract.ActivityResultContract {
    public final int kind;
    /**
     * One delegate per contract object, used in both directions.
     */
    private final CropImageContract cropper = new CropImageContract();

    public CropResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        // input must be a CropScreenInput, or the cast throws ClassCastException.
        return cropper.createIntent(context, ((CropScreenInput) input).toContractOptions());
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        CropImageView.CropResult result = cropper.parseResult(resultCode, intent);
        // The uri and the error are copied as they are; the library result decides which one is
        // set.
        return new ShareResult(result.getUriContent(), result.getError());
    }
}
