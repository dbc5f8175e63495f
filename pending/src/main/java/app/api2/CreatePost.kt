/*
 * Creates a post under a community page by sending a multipart POST and returns the new post's id.
 * The constructor takes every form value; execute writes them as form fields, attaches each image
 * through appendImage, and unwraps the response envelope. It falls back to an empty
 * NetworkCommunityPostId when data is null.
 */
package app.api2

import android.net.Uri
import network.model.NetworkResponse
import forms.appendImage
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import network.community.model.NetworkCommunityPostId
import network.community.model.PostType

class CreatePost(
    private val session: CommunityApi2,
    private val pageId: String,
    private val title: String,
    private val content: String,
    private val notice: Boolean,
    private val postType: PostType,
    private val images: List<Uri>,
) {
    suspend fun execute(): NetworkCommunityPostId {
        return session.client.post("${session.getCommunitiesUrl()}/$pageId/posts") {
            setBody(MultiPartFormDataContent(
                formData {
                    append("title", this@CreatePost.title)
                    append("content", this@CreatePost.content)
                    append("notice", this@CreatePost.notice.toString())
                    // A notice carries no post type, so -1 is sent. Otherwise postType.value is
                    // sent, and a null value also becomes -1.
                    append("postType", ((if(this@CreatePost.notice) null else this@CreatePost.postType)?.value ?: -1).toString())
                    // Field names are 1-based: the first Uri goes out as "images_1" and the third
                    // as "images_3".
                    this@CreatePost.images.forEachIndexed { index, uri ->
                        appendImage("images_${index + 1}", session.context, uri)
                    }
                }
            ))
        }.body<NetworkResponse<NetworkCommunityPostId>>().data ?: NetworkCommunityPostId()
    }
}
