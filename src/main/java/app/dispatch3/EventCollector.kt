/*
 * Turns each ImagePickerUiState into the image picker's next step. A pick request reads the intent
 * extras to choose the camera or photo picker path and a size limit. Each request state first
 * moves the view model to its matching On state, then launches the system picker or cropper; the
 * On states are left as they are. The camera path checks the permission before launching. Steps
 * advance only by writing the next state into the view model's uiState.
 */
package app.dispatch3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.model2.ArtistComposables
import app.pricing.model.CropImageRequest
import app.pricing.model.DiscountedPrice
import app.pricing.model.FixedPrice
import app.pricing.model.PriceSource
import imagepicker.ImagePickerUiState
import imagepicker.OnCameraState
import imagepicker.OnCropState
import imagepicker.OnPhotoPicker
import imagepicker.PickRequest
import imagepicker.RequestCameraState
import imagepicker.RequestCropState
import imagepicker.RequestPhotoPicker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.core.imagepicker.ImagePickerActivity

/**
 * Flow collector whose handling of each emitted value is selected by [caseId]: case 21 handles the
 * image picker's steps; any other case leaves the value unhandled.
 */
@Suppress("UNCHECKED_CAST")
class EventCollector(
    val target: Any?,
    val caseId: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseId) {
            21 -> {
                val state = (value as ImagePickerUiState).state
                val imagePicker = target as ImagePickerActivity
                when (state) {
                    is PickRequest -> {
                        val intent = imagePicker.intent
                        // A missing extra matches neither module name below, so it takes the last
                        // branch.
                        val module = intent.getStringExtra("EXTRA_PICK_IMAGE_REQUEST") ?: ""
                        // Without this extra the limit is Double.MAX_VALUE, so no size cap
                        // applies.
                        val extra = intent.getDoubleExtra(
                            "EXTRA_MAXIMUM_FILE_SIZE_MB",
                            Double.MAX_VALUE
                        )
                        // For example, "PickImageRequestPhotoPicker" with 5.0 gives
                        // DiscountedPrice(5.0, gif flag). Any unknown module gets
                        // FixedPrice(Double.MAX_VALUE), so it also takes the camera path below,
                        // with no size limit.
                        val pricing: PriceSource =
                            if (module == "PickImageRequestCamera") FixedPrice(extra) else if (module == "PickImageRequestPhotoPicker") DiscountedPrice(
                                extra,
                                intent.getBooleanExtra("EXTRA_RETURN_GIF_AS_IS", false)
                            ) else FixedPrice(Double.MAX_VALUE)
                        // The limit is stored on the activity before branching, so it is set
                        // whichever path follows.
                        imagePicker.maxAllowedSizeMb = pricing.value()
                        when (pricing) {
                            is FixedPrice -> {
                                val dir = imagePicker.imageCacheDir
                                val imageFile = ArtistComposables.createImageFile(dir, ".jpg")
                                // If no image file can be created, the activity finishes with an
                                // error instead of requesting the camera.
                                if (imageFile == null) {
                                    imagePicker.finishWithError("Fail to request Camera")
                                } else {
                                    imagePicker.viewModel.uiState
                                        .update { it.copy(state = RequestCameraState(imageFile)) }
                                }
                            }

                            is DiscountedPrice -> {
                                imagePicker.viewModel.uiState
                                    .update { it.copy(state = RequestPhotoPicker(pricing.flag)) }
                            }
                        }
                    }

                    is RequestCameraState -> {
                        // Without the camera permission it is requested first.
                        if (ContextCompat.checkSelfPermission(
                                imagePicker,
                                "android.permission.CAMERA"
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            imagePicker.launchCamera(state.targetImageFile)
                        } else {
                            imagePicker.permissionLauncher.launch("android.permission.CAMERA")
                        }
                    }

                    is OnCameraState -> Unit

                    is RequestPhotoPicker -> {
                        // The state becomes OnPhotoPicker before the launch. A later emission then
                        // hits the no-op OnPhotoPicker branch, so the picker is launched once per
                        // request.
                        imagePicker.viewModel.uiState.update {
                            it.copy(state = OnPhotoPicker(state.returnGifAsIs))
                        }
                        // GIF is among the accepted types; whether a GIF is returned as is rides
                        // in OnPhotoPicker's returnGifAsIs.
                        imagePicker.pickImageLauncher.launch(arrayOf("image/jpg", "image/jpeg", "image/png", "image/gif"))
                    }

                    is OnPhotoPicker -> Unit

                    is RequestCropState -> {
                        // As with the photo picker, the state changes to OnCropState before the
                        // launch, so the crop screen opens once per RequestCropState.
                        imagePicker.viewModel.uiState.update {
                            it.copy(state = OnCropState(state.sourceFile))
                        }
                        // The source file, source URI, compress format and target URI are passed
                        // from the state unchanged.
                        imagePicker.cropLauncher.launch(
                            CropImageRequest(
                                sourceFile = state.sourceFile,
                                sourceUri = state.sourceUri,
                                sourceCompressFormat = state.sourceCompressFormat,
                                targetUri = state.targetUri
                            )
                        )
                    }

                    is OnCropState -> Unit
                }
            }
        }
    }
}
