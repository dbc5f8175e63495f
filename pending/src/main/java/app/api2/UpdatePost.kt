/*
 * Edits an existing post by sending a multipart PUT to that post's URL under its page, and returns
 * the post id from the response envelope, or an empty NetworkCommunityPostId. The form matches the
 * create form, except that images already on a server are referenced by URL instead of being
 * uploaded again.
 */
package app.api2

import android.net.Uri
import network.model.NetworkResponse
import forms.appendImage
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.util.InternalAPI
import network.community.model.NetworkCommunityPostId
import network.community.model.PostType

class UpdatePost(
    private val session: CommunityApi2,
    private val pageId: String,
    private val postId: String,
    private val title: String,
    private val content: String,
    private val notice: Boolean,
    private val postType: PostType,
    private val images: List<Uri>,
) {
    /**
     * The opt-in permits the generic append overload that takes the Boolean notice value directly.
     */
    @OptIn(InternalAPI::class)
    suspend fun execute(): NetworkCommunityPostId {
        return session.client.put("${session.getCommunitiesUrl()}/$pageId/posts/$postId") {
            setBody(MultiPartFormDataContent(
                formData {
                    append("title", this@UpdatePost.title)
                    append("content", this@UpdatePost.content)
                    append("notice", this@UpdatePost.notice)

                    // A notice sends -1 for its post type, the same rule used on creation.
                    append("postType", ((if(this@UpdatePost.notice) null else this@UpdatePost.postType)?.value ?: -1).toString())
                    this@UpdatePost.images.forEachIndexed { index, uri ->
                        if(uri.scheme?.startsWith("http") == true){
                            append("endpoint_${index + 1}", uri.toString()) // image is already stored on the server
                        }else{
                            appendImage("images_${index + 1}", session.context, uri) // local image is uploaded
                        }
                    }
                }
            ))
        }.body<NetworkResponse<NetworkCommunityPostId>>().data ?: NetworkCommunityPostId()
    }
}
