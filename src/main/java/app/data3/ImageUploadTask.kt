/*
 * Sends one inquiry as a multipart request built from the given image Uris and texts. Each Uri
 * becomes a form part whose file name comes from getFileName and whose body is a
 * ContentUriFetcher, both using the repository's context. The three texts are sent as text/plain
 * bodies.
 */
package app.data3

import android.net.Uri
import app.data2.ContentUriFetcher
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import util.getFileName

/**
 * 1:1문의 이미지를 받아서 문의 내용과 함께 전송하기 위해서 사용
 */
class ImageUploadTask(
    private val uris: List<Uri>,
    private val inquiryRepository: InquiryRepository,
    private val titleText: String,
    private val bodyText: String,
    private val footerText: String,
    private val imageCount: Int
) {
    suspend fun upload() {
        // Parts are named by position from zero, so two Uris give images_0 and images_1.
        inquiryRepository.inquiryApi.postInquiry(
            pictures = uris.mapIndexed { index, uri ->
                MultipartBody.Part.createFormData(
                    "images_$index",
                    getFileName(inquiryRepository.context, uri),
                    ContentUriFetcher(
                        inquiryRepository.context,
                        uri
                    )
                )
            },
            titleText = titleText.toRequestBody("text/plain".toMediaTypeOrNull()),
            bodyText = bodyText.toRequestBody("text/plain".toMediaTypeOrNull()),
            footerText = footerText.toRequestBody("text/plain".toMediaTypeOrNull()),
            imageCount = imageCount
        )
    }
}
