/*
 * Copies an image into the device gallery. The URL decides the image type, and the locally cached
 * copy of the file supplies the bytes. The outcome is appended to the view model's events as
 * ImageSaved or ImageSaveFailed.
 */
package app.community.photo

import android.content.Context
import cache.fetchCachedImageFile
import gallery.saveImageToGallery
import imaging.imageTypeFromUrl
import kotlinx.coroutines.flow.update
import timber.log.Timber
import media.ImageType

suspend fun SaveCommunityImage(
    fileUrl: String,
    context: Context,
    viewModel: CommunityTalraRelDetailViewModel
) {
    runCatching {
        val imageType = ImageType.imageTypeFromUrl(fileUrl)
        val cachedFile = fetchCachedImageFile(context, fileUrl = fileUrl)
        // When no cached file exists, this block yields null, and the success branch then queues
        // ImageSaveFailed rather than ImageSaved.
        cachedFile?.let { file ->
            saveImageToGallery(context = context, imageType = imageType) { file.readBytes() }
        }
    }.fold(onSuccess = {
        viewModel.uiStateFlow.update { uiState ->
            uiState.copy(events = uiState.events + if (it == null) ImageSaveFailed else ImageSaved)
        }
    }, onFailure = { exception ->
        Timber.e(exception)
        viewModel.uiStateFlow.update { uiState ->
            uiState.copy(events = uiState.events + ImageSaveFailed)
        }
    })
}
