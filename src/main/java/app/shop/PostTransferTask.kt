/*
 * Builds a multipart request from the constructor's fields and sends it through
 * host.orderService.postReturn. Each picked Uri becomes a file part. Every text field, and each
 * code turned into its decimal string, becomes a text/plain part.
 */
package app.shop

import android.net.Uri
import app.data2.ContentUriFetcher
import app.network.goods.NetworkDeliveryInfo
import app.network.goods.RequestType
import app.network.goods.SourceType
import app.ui.compose4.ApiHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import util.getFileName

/**
 * A return request of one ordered item, sent as PostUploadTask sends an exchange: the images, the
 * reason, the pick-up address, the refund account and how the return's delivery fee is paid.
 */
class PostTransferTask(
    private val uris: List<Uri>,
    private val host: ApiHolder,
    private val orderId: String,
    private val itemId: String,
    private val reasonId: String,
    private val collectionMethod: RequestType,
    private val content: String,
    private val pickUp: NetworkDeliveryInfo,
    private val accountName: String,
    private val accountNumber: String,
    private val bankId: String,
    private val deliveryPayMethod: SourceType
) {
    /**
     * A suspend call that does not catch anything, so any failure from postReturn reaches the
     * caller.
     */
    suspend fun upload() {
        // This one media type labels every text part of the request.
        val text = "text/plain".toMediaType()
        // Parts are named images_0, images_1 and so on, in the order of uris; an empty list sends
        // no image parts. The file name comes from getFileName and the body from
        // ContentUriFetcher.
        val images = uris.mapIndexed { index, uri ->
            MultipartBody.Part.createFormData("images_$index", getFileName(host.context, uri), ContentUriFetcher(host.context, uri))
        }
        // Every argument is positional, so this order must match postReturn's parameters. Enum
        // codes are sent as digits; for example, a code of 2 goes as "2".
        host.orderService.postReturn(
            orderId, itemId, images, reasonId.toRequestBody(text), collectionMethod.code.toString().toRequestBody(text),
            content.toRequestBody(text), pickUp.name.toRequestBody(text), pickUp.phone.toRequestBody(text),
            pickUp.post.toRequestBody(text), pickUp.jibunAddress.toRequestBody(text), pickUp.roadAddress.toRequestBody(text),
            pickUp.detailAddress.toRequestBody(text), accountName.toRequestBody(text), accountNumber.toRequestBody(text),
            bankId.toRequestBody(text), deliveryPayMethod.code.toString().toRequestBody(text)
        )
    }
}
