package app.api

import network2.InquiryDetail
import network2.NetworkInquiry
import network2.NetworkInquiryCategory

/** The user's inquiries (/v1/inquiry) as InquiryRepository serves them. */
interface InquiryApi {
    suspend fun fetchPagedList(limit: Int, cursor: String): List<NetworkInquiry>
    suspend fun fetchCategories(): List<NetworkInquiryCategory>
    suspend fun fetchDetail(inquiryId: String): InquiryDetail
}
