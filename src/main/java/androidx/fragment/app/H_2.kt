package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import c2.t_2
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import imagecrop.ShareRequest
import imagecrop.ShareResult

/**
 * The share screens' crop contract (kind 1): the library's crop screen, started with a gallery
 * photo (t_2) or a camera photo (ShareRequest) and a fixed ratio, answering with a ShareResult.
 */
class H_2(private val kind: Int) : ActivityResultContract<Any, ShareResult>() {
    private val crop = CropImageContract()

    override fun createIntent(context: Context, input: Any): Intent {
        val request = if (input is t_2) {
            CropImageContractOptions(input.uri, CropImageOptions(
                initialCropWindowPaddingRatio = input.options.C,
                fixAspectRatio = input.options.D,
                aspectRatioX = input.options.E,
                aspectRatioY = input.options.F
            ))
        } else {
            val camera = input as ShareRequest
            CropImageContractOptions(camera.uri, CropImageOptions(
                initialCropWindowPaddingRatio = camera.options.paddingRatio,
                fixAspectRatio = camera.options.fixAspectRatio,
                aspectRatioX = camera.options.aspectRatioX,
                aspectRatioY = camera.options.aspectRatioY
            ))
        }
        return crop.createIntent(context, request)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ShareResult {
        val result = crop.parseResult(resultCode, intent)
        return ShareResult(result.uriContent, result.error)
    }
}
