/*
 * Fetches inquiry lists and details from InquiryApi, falling back to empty or default results when
 * data is null.
 */
package app.data3

import android.content.Context
import app.api4.InquiryApi
import kotlinx.coroutines.CoroutineDispatcher
import network2.InquiryDetail

/**
 * ImageUploadTask reads the public context and inquiryApi to build and send its upload.
 */
class InquiryRepository(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val inquiryApi: InquiryApi
) {
    suspend fun fetchInquiries() =
        inquiryApi.getInquiryCategories().data ?: emptyList()

    suspend fun fetchInquiryDetail(id: Int) =
        inquiryApi.getInquiry(id).data ?: InquiryDetail()

    suspend fun fetchInquiryReply(id: Int, inquiryRequest: String) =
        inquiryApi.getInquiries(id, inquiryRequest).data ?: emptyList()

}
