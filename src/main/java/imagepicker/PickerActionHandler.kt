/*
 * Handles the image picker's activity results, with actionId choosing how the result is read: 0 is
 * a camera permission answer, 1 a camera capture, 2 a picked content Uri, and any other value a
 * crop result. Each branch casts the current view model state to the type it expects. It then
 * moves the flow on through launchCamera or requestCrop, or ends the activity with a file, an
 * error or a cancel. Picked images are first copied into a cache file so that cropping works on a
 * local file, and GIFs never go to cropping.
 */
package imagepicker

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.core.net.toFile
import crop.CropCancelled
import crop.CropFailed
import crop.CropResult
import app.pricing.model.CropSuccess
import app.model2.ArtistComposables
import kr.landebex.solroro.R
import kr.landebex.solroro.core.imagepicker.ImagePickerActivity
import java.io.FileOutputStream

class PickerActionHandler(
    private val activity: ImagePickerActivity,
    private val actionId: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (actionId) {
            0 -> {
                // Permission results arrive as a Boolean, so this branch expects its launcher to
                // be a permission request.
                val isGranted = result as Boolean
                if (isGranted) {
                    // The state must still be RequestCameraState here or the cast throws; its
                    // target file is where the camera writes the photo.
                    val requestState = activity.viewModel.uiState
                        .value
                        .state as RequestCameraState
                    activity.launchCamera(requestState.targetImageFile)
                } else {
                    activity.finishWithError(
                        activity.getString(R.string.permission_camera_denied)
                    )
                }
            }
            1 -> {
                val success = result as Boolean
                if (success) {
                    val requestState = activity.viewModel.uiState
                        .value
                        .state as OnCameraState
                    // A fresh cache file receives the crop output, while the captured photo is the
                    // crop source and is always treated as JPEG.
                    val tempFile = ArtistComposables.createImageFile(activity.cacheDir, ".jpg")
                        ?.let(Uri::fromFile)
                    if (tempFile == null) {
                        activity.finishWithError("Fail to capture")
                    } else {
                        // 相机输出先进入裁剪流程。
                        activity.viewModel.requestCrop(
                            sourceFile = requestState.imageFile,
                            sourceUri = requestState.imageUri,
                            sourceCompressFormat = Bitmap.CompressFormat.JPEG,
                            targetUri = tempFile,
                        )
                    }
                } else {
                    // A false result means the camera returned without a photo, so the picker ends
                    // as cancelled.
                    activity.finishCancelled()
                }
            }
            2 -> {
                // A null Uri means the user left the picker without choosing an image.
                val uri = result as Uri?
                if (uri == null) {
                    activity.finishCancelled()
                } else {
                    val contentType = activity.contentResolver.getType(uri)
                    // Without a MIME type no extension can be chosen, so the picker ends with an
                    // error.
                    if (contentType == null) {
                        activity.finishWithError("Fail to get Image")
                    } else {
                        // 按 MIME Type 选择临时文件的扩展名。
                        val ext = when {
                            // For example, image/png gives .png and image/webp gives .webp, while
                            // image/jpeg or any unrecognised type falls through to .jpg.
                            contentType.endsWith("png", ignoreCase = true) -> ".png"
                            contentType.endsWith("webp", ignoreCase = true) -> ".webp"
                            contentType.endsWith("gif", ignoreCase = true) -> ".gif"
                            else -> ".jpg"
                        }
                        val tempFile = ArtistComposables.createImageFile(activity.cacheDir, ext)
                        if (tempFile == null) {
                            activity.finishWithError("Fail to get Image")
                        } else {
                            // 将 Uri 的内容拷贝到缓存目录下的临时文件。
                            FileOutputStream(tempFile).use { output ->
                                activity.contentResolver.openInputStream(uri)?.use { input ->
                                    input.copyTo(output)
                                }
                            }
                            if (ext == ".gif") {
                                // GIF 不进入裁剪：returnGifAsIs 时直接返回文件，否则以结果码 99 结束。
                                val photoPickerState = activity.viewModel.uiState.value.state as OnPhotoPicker
                                if (photoPickerState.returnGifAsIs) {
                                    activity.finishWithResult(tempFile)
                                } else {
                                    activity.setResult(99, Intent())
                                    activity.finish()
                                }
                            } else {
                                // A second cache file with the same extension receives the crop
                                // output, so the copied source and the result never share a file.
                                val targetFile = ArtistComposables.createImageFile(activity.cacheDir, ext)
                                    ?.let(Uri::fromFile)
                                if (targetFile == null) {
                                    activity.finishWithError("Fail to get Image")
                                } else {
                                    val sourceUri = Uri.fromFile(tempFile)
                                    // The format follows the extension: .png maps to PNG, and
                                    // .webp maps to WEBP_LOSSLESS on Android R and above or to
                                    // WEBP below that. Everything else, including .jpg, maps to
                                    // JPEG.
                                    val sourceCompressFormat = when {
                                        ext.endsWith("png", ignoreCase = true) -> Bitmap.CompressFormat.PNG
                                        ext.endsWith("webp", ignoreCase = true) -> {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                Bitmap.CompressFormat.WEBP_LOSSLESS
                                            } else {
                                                Bitmap.CompressFormat.WEBP
                                            }
                                        }
                                        else -> Bitmap.CompressFormat.JPEG
                                    }
                                    activity.viewModel.requestCrop(
                                        sourceFile = tempFile,
                                        sourceUri = sourceUri,
                                        sourceCompressFormat = sourceCompressFormat,
                                        targetUri = targetFile,
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Crop results arrive for every actionId other than 0, 1 and 2.
                val cropResult = result as CropResult
                (activity.viewModel.uiState.value.state as? OnCropState)?.sourceFile?.delete()
                // The crop source was already deleted above, whatever the outcome. The as? cast
                // skips that deletion when the state is not OnCropState.
                when (cropResult) {
                    CropFailed -> activity.finishWithError(
                        activity.getString(R.string.error_failed_to_crop_image)
                    )
                    CropCancelled -> activity.finishCancelled()
                    is CropSuccess -> {
                        val imageFile = cropResult.uri.toFile()
                        // Double.MAX_VALUE means there is no size limit, so the cropped file is
                        // returned unchanged; any other limit ends in an error.
                        if (activity.maxAllowedSizeMb == Double.MAX_VALUE) {
                            activity.finishWithResult(imageFile)
                        } else {
                            // No compression here (ImageCompressor under the size rule); no caller of the
                            // picker sets a size.
                            activity.finishWithError("Fail to compress")
                        }
                    }
                }
            }
        }
    }
}
