package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import crop.CropInput

/**
 * The result share screen's crop contract (kind 1): the library's crop screen, started with the
 * picked image and the screen's fixed ratio, answering with the crop result.
 */
class ResultContract(private val kind: Int) : ActivityResultContract<CropInput, CropImageView.CropResult>() {
    private val crop = CropImageContract()

    override fun createIntent(context: Context, input: CropInput): Intent {
        val options = CropImageOptions(
            initialCropWindowPaddingRatio = input.options.paddingRatio,
            fixAspectRatio = input.options.fixAspectRatio,
            aspectRatioX = input.options.aspectRatioX,
            aspectRatioY = input.options.aspectRatioY
        )
        return crop.createIntent(context, CropImageContractOptions(input.uri, options))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult =
        crop.parseResult(resultCode, intent)
}
