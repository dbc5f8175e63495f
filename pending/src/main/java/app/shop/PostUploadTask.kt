package app.shop

import android.net.Uri
import app.comment.CommentRequestHelper
import app.data2.ContentUriFetcher
import app.http.RequestBodyFactory
import app.network.goods.NetworkDeliveryInfo
import app.network.goods.NetworkOwnerInfo
import app.network.goods.NetworkSenderInfo
import app.typesystem.UriResolver
import app.ui.compose4.UploadContext

/**
 * Holds everything one post needs; upload() turns it into a single multipart request.
 */
class PostUploadTask(
    private val uris: List<Uri>,
    private val host: UploadContext,
    private val title: String,
    private val body: String,
    private val subject: String,
    private val sender: NetworkSenderInfo,
    private val author: String,
    private val details: NetworkDeliveryInfo,
    private val tag: String,
    private val category: String,
    private val source: String,
    private val owner: NetworkOwnerInfo
) {

    /**
     * Sends all image parts and text fields in one call. An empty uris list sends no image parts.
     * title and body are passed as plain Strings, unlike the other text fields. Failures from the
     * file-name lookup or the API call reach the caller.
     */
    suspend fun upload() {
        // Part keys follow list order. Three URIs give "images_0", "images_1" and "images_2", so
        // reordering uris changes which image each key carries.
        val formParts = uris.mapIndexed { index, uri ->
            val fileName = UriResolver.getFileName(host.context, uri)
            // The part gets a ContentUriFetcher over the URI rather than bytes read here.
            CommentRequestHelper.createFormPart(
                key = "images_$index",
                fileName = fileName,
                content = ContentUriFetcher(host.context, uri)
            )
        }

        // Every text field is sent as its own text/plain multipart body
        host.orderApi.uploadPost(
            title = title,
            body = body,
            images = formParts,
            subject = RequestBodyFactory.create(subject, CommentRequestHelper.parseMediaType("text/plain")),
            sender_id = RequestBodyFactory.create(sender.id.toString(), CommentRequestHelper.parseMediaType("text/plain")),
            author = RequestBodyFactory.create(author, CommentRequestHelper.parseMediaType("text/plain")),
            name = RequestBodyFactory.create(details.name, CommentRequestHelper.parseMediaType("text/plain")),
            phone = RequestBodyFactory.create(details.phone, CommentRequestHelper.parseMediaType("text/plain")),
            post = RequestBodyFactory.create(details.post, CommentRequestHelper.parseMediaType("text/plain")),
            jibun = RequestBodyFactory.create(details.jibunAddress, CommentRequestHelper.parseMediaType("text/plain")),
            road = RequestBodyFactory.create(details.roadAddress, CommentRequestHelper.parseMediaType("text/plain")),
            detail = RequestBodyFactory.create(details.detailAddress, CommentRequestHelper.parseMediaType("text/plain")),
            tags = RequestBodyFactory.create(tag, CommentRequestHelper.parseMediaType("text/plain")),
            category = RequestBodyFactory.create(category, CommentRequestHelper.parseMediaType("text/plain")),
            link = RequestBodyFactory.create(source, CommentRequestHelper.parseMediaType("text/plain")),
            owner_id = RequestBodyFactory.create(owner.id.toString(), CommentRequestHelper.parseMediaType("text/plain"))
        )
    }
}
