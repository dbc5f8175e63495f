/*
 * Creates a community entry by posting a RequestCreateCommunity body to the communities URL, with
 * mediaUri as the main file and secondMediaUri as its thumbnail. execute reads both files fully
 * into memory, Base64-encodes them, looks up their MIME types and returns the id from the response
 * envelope, or an empty NetworkCommunityId when data is null.
 */
package app.api2

import android.net.Uri
import androidx.core.net.toFile
import network.model.NetworkResponse
import files.getMimeType
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import model.JoinType
import network.community.model.NetworkCommunityId
import community.request.RequestCreateCommunity
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

    class CreatePostWithMedia(
        private val mediaUri: Uri,
        private val secondMediaUri: Uri,
        private val postIdText: String,
        private val title: String,
        private val content: String,
        private val label: String,
        private val session: CommunityApi2,
        private val mediaType: JoinType,
    ) {
        @OptIn(ExperimentalEncodingApi::class)
        suspend fun execute(): NetworkCommunityId {
            val url = session.getCommunitiesUrl()
            return session.client.post(url) {
                // toFile throws for any Uri whose scheme is not "file". A postIdText that is not a
                // number, such as "12a", becomes -1L, and a MIME type that cannot be found is sent
                // as "".
                setBody(RequestCreateCommunity(
                    postId = postIdText.toLongOrNull() ?: -1L,
                    title = title,
                    content = content,
                    label = label,
                    file = Base64.encode(mediaUri.toFile().readBytes()),
                    mime = getMimeType(session.context, mediaUri) ?: "",
                    thumbnail = Base64.encode(secondMediaUri.toFile().readBytes()),
                    thumbnailMime = getMimeType(session.context, secondMediaUri) ?: "",
                    joinType = mediaType,
                ))
            }.body<NetworkResponse<NetworkCommunityId>>().data ?: NetworkCommunityId()
        }
    }
