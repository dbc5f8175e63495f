/*
 * Streams the cached file for the pager's current page into a new gallery entry. The media type
 * comes from the page's URL. Any thrown error is logged before the failure toast is shown.
 */
package app.feature

import android.content.Context
import android.net.Uri
import app.community.screen.showFormattedToast
import timber.log.Timber
import app.navigation.MediaType
import app.pager.PagerLayoutState
import app.support.imageTypeFromUrl
import app.ui.screens.saveImageToGallery
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.R
import punch.navroute.fetchCachedImageFile
import java.io.OutputStream

/** Saves the currently shown image to the gallery and reports the outcome with a toast. */
class SaveImageCoroutine(
    private val uris: ArrayList<Uri>,
    private val pager: PagerLayoutState,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // `runCatching` turns any exception into a failure result instead of letting it escape the
        // coroutine, including a bad page index or a failing copy.
        val target = runCatching {
            val url = uris[pager.currentPage].toString()
            val type = MediaType.imageTypeFromUrl(url)
            val file = fetchCachedImageFile(context, url)
            if (file != null) {
                saveImageToGallery(context, type) { out: OutputStream ->
                    file.inputStream().use { it.copyTo(out) }
                }
            } else {
                // With no cached file nothing is written, and the null result is reported as a
                // failed save.
                null
            }
        }

        target.onFailure { error ->
            Timber.e(error)
            showFormattedToast(context, R.string.image_save_failed)
        }
        target.onSuccess { uri ->
            showFormattedToast(context, if (uri != null) R.string.image_saved else R.string.image_save_failed)
        }
    }
}
