package app.channels

import android.net.Uri
import app.data2.ContentUriFetcher
import network.community.NetworkCommunityPostId
import network.community.PostCategory
import app.network.WwwMessage
import app.typesystem.UriUtils
import app.galnenor.comment.y_2
import sv.f0_2
import sv.x_2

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
        val imageParts = mutableListOf<x_2>()
        val endpointParts = mutableListOf<x_2>()

        // Both lists number parts by position in images, so their numbers interleave. For example,
        // [file, http URL, file] gives images_1, endpoint_2, images_3, and the gaps are expected.
        images.forEachIndexed { index, uri ->
            // Web addresses are sent as plain text parts, everything else as uploaded files
            val scheme = uri.scheme
            // startsWith("http") also matches https. A null scheme, such as a bare path, takes the
            // upload branch.
            if (scheme != null && scheme.startsWith("http")) {
                endpointParts += y_2.b(
                    "endpoint_${index + 1}",
                    null,
                    f0_2.e(uri.toString(), null),
                )
            } else {
                imageParts += y_2.b(
                    "images_${index + 1}",
                    UriUtils.getFileName(communityRepository.context, uri),
                    ContentUriFetcher(
                        communityRepository.context,
                        uri,
                    ),
                )
            }
        }

        // Either part list may be empty, for example when every uri is a web address. Both lists
        // are passed regardless.
        val response: WwwMessage<NetworkCommunityPostId?> = communityRepository.api.sendMessageWithAttachments(
            channelId,
            messageId,
            f0_2.e(itemId, y_2.f("text/plain")),
            f0_2.e(itemType, y_2.f("text/plain")),
            f0_2.e(itemName, y_2.f("text/plain")),
            f0_2.e(
                sendNow.toString(),
                y_2.f("text/plain"),
            ),
            f0_2.e(
                ident.code.toString(),
                y_2.f("text/plain"),
            ),
            imageParts,
            endpointParts,
        )

        return response.data ?: NetworkCommunityPostId()
    }
}
