/*
 * Builds and sends one multipart request that posts a message with attachments to a channel under
 * a given message id. Each Uri is sorted by scheme: web addresses become text parts named
 * endpoint_N, and all others become file parts named images_N, whose file name comes from
 * getFileName and whose body is a ContentUriFetcher for that Uri. N is the position of the Uri in
 * the whole images list plus one, so each sequence can have gaps. The item fields, sendNow and
 * ident.code go as text/plain parts, and a null data result becomes a default
 * NetworkCommunityPostId.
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

class SendMessageWithAttachments(
    private val images: List<Uri>,
    private val communityRepository: CommunityRepository,
    private val channelId: Long,
    private val messageId: Long,
    private val itemId: String,
    private val itemType: String,
    private val itemName: String,
    private val sendNow: Boolean,
    private val ident: PostCategory,
) {
    suspend operator fun invoke(): NetworkCommunityPostId {
        val imageParts = mutableListOf<MultipartBody.Part>()
        val endpointParts = mutableListOf<MultipartBody.Part>()

        // For a list of a web address, a content Uri and another web address, this yields
        // endpoint_1, images_2 and endpoint_3.
        images.forEachIndexed { index, uri ->
            // Web addresses are sent as plain text parts, everything else as uploaded files
            val scheme = uri.scheme
            // A Uri with a null scheme falls into the file branch.
            if (scheme != null && scheme.startsWith("http")) {
                // A null file name makes this a plain form field rather than a file upload.
                endpointParts += MultipartBody.Part.createFormData(
                    "endpoint_${index + 1}",
                    null,
                    uri.toString().toRequestBody(),
                )
            } else {
                imageParts += MultipartBody.Part.createFormData(
                    "images_${index + 1}",
                    getFileName(communityRepository.context, uri),
                    ContentUriFetcher(
                        communityRepository.context,
                        uri,
                    ),
                )
            }
        }

        // Either part list may be empty when every Uri is of one kind, and both are still passed.
        val response: NetworkResponse<NetworkCommunityPostId?> = communityRepository.communityApi.sendMessageWithAttachments(
            channelId,
            messageId,
            itemId.toRequestBody("text/plain".toMediaTypeOrNull()),
            itemType.toRequestBody("text/plain".toMediaTypeOrNull()),
            itemName.toRequestBody("text/plain".toMediaTypeOrNull()),
            sendNow.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
            ident.code.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
            imageParts,
            endpointParts,
        )

        return response.data ?: NetworkCommunityPostId()
    }
}
