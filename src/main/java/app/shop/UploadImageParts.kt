/*
 * Builds a multipart inquiry from image URIs and four text values and posts it through
 * orderService. The result is the response's data string. Each URI becomes a form part whose body
 * is a ContentUriFetcher.
 */
package app.shop

import android.net.Uri
import app.data2.ContentUriFetcher
import app.ui.compose4.ApiHolder as RequestContext
import util.getFileName
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RequestContext.uploadImageParts(
    changedUris : List<Uri>,
    categoryId : String,
    cartId : String,
    originInquiry : String,
    reportDescription : String
): String {
    val parts = changedUris.mapIndexed { index: Int, uri: Uri ->
        val imageType = getFileName(context, uri)
        val contentUriRequestBody = ContentUriFetcher(context, uri)
        // Parts are named by position: the third URI becomes images_2. The name from getFileName
        // is sent as the part's file name.
        MultipartBody.Part.createFormData("images_$index", imageType, contentUriRequestBody)
    }
    // Each text value is sent as text/plain: categoryId as itemId, cartId as title, originInquiry
    // as content, reportDescription as email. A null data field yields an empty string.
    return orderService.postInquiry(
        itemId = categoryId.toRequestBody("text/plain".toMediaType()),
        title = cartId.toRequestBody("text/plain".toMediaType()),
        content = originInquiry.toRequestBody("text/plain".toMediaType()),
        email = reportDescription.toRequestBody("text/plain".toMediaType()),
        images = parts
    ).data ?: ""
}
