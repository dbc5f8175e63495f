/*
 * Holds the picker's state in a state flow that starts at PickRequest and moves to a crop request
 * when requestCrop is called. The public uiState and the private stateFlow point to the same flow
 * object, so collectors of uiState see every update made here.
 */
package imagepicker

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.io.File

class ImagePickerViewModel : ViewModel() {

    val uiState: MutableStateFlow<ImagePickerUiState>
    private val stateFlow: MutableStateFlow<ImagePickerUiState>

    /**
     * Starts in PickRequest: the collector reads the activity's request and moves on from it.
     */
    init {
        stateFlow = MutableStateFlow(
            value = ImagePickerUiState(PickRequest)
        )
        uiState = stateFlow
    }

    /**
     * 更新为请求裁剪的状态。
     */
    fun requestCrop(
        sourceFile: File,
        sourceUri: Uri,
        sourceCompressFormat: Bitmap.CompressFormat,
        targetUri: Uri,
    ) {
        // update replaces the whole state, so an earlier state such as OnCameraState is dropped
        // and its file and Uri live on only as the crop source.
        stateFlow.update {
            it.copy(
                state = RequestCropState(
                    sourceFile = sourceFile,
                    sourceUri = sourceUri,
                    sourceCompressFormat = sourceCompressFormat,
                    targetUri = targetUri,
                )
            )
        }
    }
}
