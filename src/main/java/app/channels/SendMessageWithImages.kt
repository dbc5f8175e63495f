/*
 * Sends one multipart request that posts images to a channel, with no message id and no handling
 * of web addresses. Every Uri, whatever its scheme, becomes a file part named images_N with N
 * counting from 1, its file name from getFileName and its body a ContentUriFetcher over the
 * context of the repository. The item fields, sendNow and ident.code go as text/plain parts, and a
 * null data result becomes a default NetworkCommunityPostId.
 */
package app.channels

import android.net.Uri
import app.data2.ContentUriFetcher
import app.network.model.NetworkResponse
import app.community2.PostCategory
import network.community.NetworkCommunityPostId
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import util.getFileName

class SendMessageWithImages(
    private val images: List<Uri>,
    private val communityRepository: CommunityRepository,
    private val channelId: Long,
    private val itemId: String,
    private val itemType: String,
    private val itemName: String,
    private val sendNow: Boolean,
    private val ident: PostCategory,
) {
    suspend operator fun invoke(): NetworkCommunityPostId {
        // Three Uris give images_1, images_2 and images_3, while an empty list gives no parts and
        // the text fields are still sent.
        val imageParts = images.mapIndexed { index, uri ->
            MultipartBody.Part.createFormData(
                "images_${index + 1}",
                getFileName(communityRepository.context, uri),
                ContentUriFetcher(
                    communityRepository.context,
                    uri,
                ),
            )
        }

        val response: NetworkResponse<NetworkCommunityPostId?> = communityRepository.communityApi.sendMessageWithImages(
            channelId,
            itemId.toRequestBody("text/plain".toMediaTypeOrNull()),
            itemType.toRequestBody("text/plain".toMediaTypeOrNull()),
            itemName.toRequestBody("text/plain".toMediaTypeOrNull()),
            sendNow.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
            ident.code.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
            imageParts,
        )

        return response.data ?: NetworkCommunityPostId()
    }
}
