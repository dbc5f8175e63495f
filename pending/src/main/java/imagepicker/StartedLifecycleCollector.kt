package imagepicker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kr.landebex.solroro.core.imagepicker.ImagePickerActivity

class StartedLifecycleCollector(
    private val activity: ImagePickerActivity
) {

    /**
     * Collection runs only while the activity is at least STARTED and restarts on each return. The
     * current OnPhotoPicker or RequestCameraState is re-emitted then, which launches its picker
     * again.
     */
    suspend fun collect() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.uiState.collect {
                when (it.state) {
                    ArtistDetailInfoSerializer,
                    ImagePickerInfoSerializer -> Unit
                    is OnCameraState -> Unit
                    is OnPhotoPicker -> {
                        activity.launchStateResultPicker(it.state.type)
                    }
                    is OnCropState,
                    is RequestCropState -> Unit
                    is RequestCameraState -> {
                        activity.launchCamera(
                            targetImageFile = it.state.targetImageFile
                        )
                    }
                }
            }
        }
    }
}
