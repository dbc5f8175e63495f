package app.pricing.model

import android.net.Uri

data class CropSuccess(val uri: Uri) : AnimationData {
    /**
     * Prints as Success(...), without the Crop prefix of the class name.
     */
    override fun toString(): String = "Success(uri=$uri)"
}
