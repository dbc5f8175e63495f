/*
 * Sends one notice with its images as a single multipart request. Each image Uri becomes a
 * form-data part that is named by its position in the list and filled by ContentUriFetcher. The
 * title, body and footer go as text/plain bodies. Everything goes in one createNotice call for
 * ordersId, made through the uploader's noticesApi and context. upload is a suspend function, so
 * it must be called from a coroutine.
 */
package app.lordedex

import android.net.Uri
import app.data2.ContentUriFetcher
import app.typesystem.UriResolver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageUploadJob(
    private val imageUris: List<Uri>,
    private val uploader: NoticesRepository,
    private val title: String,
    private val body: String,
    private val footer: String,
    private val ordersId: Long,
) {
    suspend fun upload() {
        // The part names follow list order, such as images_0 and images_1 for two Uris. An empty
        // list sends the notice with no image parts.
        val parts = imageUris.mapIndexed { index, imageUri ->
            val name = UriResolver.resolveName(
                context = uploader.context,
                uri = imageUri,
            )
            MultipartBody.Part.createFormData(
                "images_$index",
                name,
                ContentUriFetcher(uploader.context, imageUri),
            )
        }
        uploader.noticesApi.createNotice(
            ordersId = ordersId,
            title = title.toRequestBody("text/plain".toMediaType()),
            body = body.toRequestBody("text/plain".toMediaType()),
            footer = footer.toRequestBody("text/plain".toMediaType()),
            images = parts,
        )
    }
}
