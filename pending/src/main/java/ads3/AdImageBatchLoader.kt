/*
 * Downloads remote image Uris to local cache files, one async task per image, waits for all of
 * them, then submits feedback once with the results. awaitAll keeps the input order, so each
 * result lines up with its source image.
 */
package ads3

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import nu.downloadToCache

internal class AdImageBatchLoader(
    private val enabled: Boolean,
    private val images: List<Uri>,
    private val env: OpenNoticesRepository,
    private val displayTimestamp: Long,
    private val noticedTimestamp: Long,
    private val locationId: String,
    private val nativeAdId: String,
    private val feedback: String,
) {

    suspend fun run(scope: CoroutineScope) {
        // Remote images are downloaded to local files; others are passed through unchanged.
        val cachedImages = if (enabled) {
            images.map { imageUri ->
                scope.async {
                    // The prefix matches both http and https; a null scheme falls through to the
                    // else branch.
                    if (imageUri.scheme?.startsWith("http") == true) {
                        imageUri.toString().let { remoteUrl ->
                            return@let env.context.downloadToCache(remoteUrl)
                                ?.let {
                                    Uri.fromFile(it)
                                }
                                ?: Uri.EMPTY
                        }
                    } else {
                        imageUri
                    }
                }
            }.awaitAll()
        } else {
            // When disabled, nothing is downloaded and submitFeedback gets an empty list with
            // enabled set to false.
            emptyList()
        }
        env.noticesDataSource.submitFeedback(
            displayTimestamp,
            noticedTimestamp,
            locationId,
            nativeAdId,
            feedback,
            cachedImages,
            enabled
        )
    }
}
