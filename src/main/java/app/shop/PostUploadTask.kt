/*
 * Sends an exchange request as one multipart call through the host's order service. Each URI
 * becomes a form part keyed images_N in list order, named through getFileName and backed by a
 * ContentUriFetcher. Every field except orderId, itemId and images goes out as a text/plain
 * request body. The sender and owner each add their code, converted with toString.
 */
package app.shop

import android.net.Uri
import app.data2.ContentUriFetcher
import app.network.goods.NetworkDeliveryInfo
import app.network.goods.RequestType as NetworkSenderInfo
import app.network.goods.SourceType as NetworkOwnerInfo
import app.ui.compose4.ApiHolder as UploadContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import util.getFileName

/**
 * The constructor names do not match the request fields. Title is sent as orderId, body as itemId
 * and subject as reasonId. Author is sent as content, and tag, category and source as account
 * name, account number and bank id.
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
     * Suspends until postExchange returns, and any exception propagates. An empty uris list sends
     * no image parts.
     */
    suspend fun upload() {
        val formParts = uris.mapIndexed { index, uri ->
            val fileName = getFileName(host.context, uri)
            // createFormData needs a RequestBody for its third argument, so ContentUriFetcher is
            // used directly as the part body.
            MultipartBody.Part.createFormData("images_$index", fileName, ContentUriFetcher(host.context, uri))
        }

        // Every text field is sent as its own text/plain multipart body
        host.orderService.postExchange(
            orderId = title,
            itemId = body,
            images = formParts,
            reasonId = subject.toRequestBody("text/plain".toMediaType()),
            collectionMethod = sender.code.toString().toRequestBody("text/plain".toMediaType()),
            content = author.toRequestBody("text/plain".toMediaType()),
            name = details.name.toRequestBody("text/plain".toMediaType()),
            phone = details.phone.toRequestBody("text/plain".toMediaType()),
            post = details.post.toRequestBody("text/plain".toMediaType()),
            jibunAddress = details.jibunAddress.toRequestBody("text/plain".toMediaType()),
            roadAddress = details.roadAddress.toRequestBody("text/plain".toMediaType()),
            detailAddress = details.detailAddress.toRequestBody("text/plain".toMediaType()),
            accountName = tag.toRequestBody("text/plain".toMediaType()),
            accountNumber = category.toRequestBody("text/plain".toMediaType()),
            bankId = source.toRequestBody("text/plain".toMediaType()),
            deliveryPayMethod = owner.code.toString().toRequestBody("text/plain".toMediaType())
        )
    }
}
