// Stand-in for the image-crop module that the image picker launches (package crop; no library on Maven
// Central has these members): a crop request goes to CropActivity, which writes the whole picture, in the
// request's format, to the target and answers CropSuccess; a picture it cannot read is CropFailed, a
// screen left without an answer CropCancelled. It shows no crop frame.
package crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import app.pricing.model.CropImageRequest
import app.pricing.model.CropSuccess

/** A crop's outcome: CropSuccess (app.pricing.model), CropFailed or CropCancelled. */
interface CropResult

object CropFailed : CropResult {
    override fun toString() = "Fail"
}

object CropCancelled : CropResult {
    override fun toString() = "Cancelled"
}

/** Starts CropActivity for a request and reads its answer. */
class CropImageContract : ActivityResultContract<CropImageRequest, CropResult>() {
    override fun createIntent(context: Context, input: CropImageRequest): Intent =
        Intent(context, CropActivity::class.java)
            .setData(input.sourceUri)
            .putExtra(CropActivity.EXTRA_TARGET, input.targetUri)
            .putExtra(CropActivity.EXTRA_FORMAT, input.sourceCompressFormat.name)

    override fun parseResult(resultCode: Int, intent: Intent?): CropResult = when {
        resultCode == Activity.RESULT_OK && intent?.data != null -> CropSuccess(intent.data!!)
        resultCode == CropActivity.RESULT_FAILED -> CropFailed
        else -> CropCancelled
    }
}

/** Writes the source picture to the target in the requested format and answers at once. */
class CropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val target = intent.getParcelableExtra<Uri>(EXTRA_TARGET)
        val format = Bitmap.CompressFormat.valueOf(intent.getStringExtra(EXTRA_FORMAT) ?: "JPEG")
        val bitmap = intent.data?.let { source ->
            runCatching { contentResolver.openInputStream(source)?.use(BitmapFactory::decodeStream) }.getOrNull()
        }
        val written = bitmap != null && target != null && runCatching {
            contentResolver.openOutputStream(target)!!.use { bitmap.compress(format, 100, it) }
        }.getOrDefault(false)
        if (written) setResult(RESULT_OK, Intent().setData(target)) else setResult(RESULT_FAILED)
        finish()
    }

    companion object {
        const val EXTRA_TARGET = "crop.TARGET"
        const val EXTRA_FORMAT = "crop.FORMAT"
        const val RESULT_FAILED = 96
    }
}
