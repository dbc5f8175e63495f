package app.channels

import android.net.Uri
import app.data2.ContentUriFetcher
import network.community.NetworkCommunityPostId
import network.community.PostCategory
import app.network.WwwMessage
import app.typesystem.UriUtils
import app.galnenor.comment.y_2
import sv.f0_2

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
        // Every uri is uploaded as a file, including web addresses. Names count from 1, so three
        // images give images_1 to images_3.
        val imageParts = images.mapIndexed { index, uri ->
            y_2.b(
                "images_${index + 1}",
                UriUtils.getFileName(communityRepository.context, uri),
                ContentUriFetcher(
                    communityRepository.context,
                    uri,
                ),
            )
        }

        // sendNow is sent as the text "true" or "false", and ident as its numeric code.
        val response: WwwMessage<NetworkCommunityPostId?> = communityRepository.api.sendMessageWithImages(
            channelId,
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
        )

        return response.data ?: NetworkCommunityPostId()
    }
}
