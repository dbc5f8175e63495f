package app.domain

import android.net.Uri
import app.model2.Inquiry
import app.model2.InquiryCategory
import app.model2.InquiryDetail

/** The user's inquiries to the operator, as the inquiry screens ask for them. */
interface InquiryProvider {
    suspend fun getInquiryList(): Result<List<InquiryCategory>>

    suspend fun fetchInquiryDetail(id: Int): Result<InquiryDetail>

    /** One page of [limit] inquiries after [cursor] ("" for the first page). */
    suspend fun fetchInquiries(limit: Int, cursor: String): Result<List<Inquiry>>

    suspend fun uploadInquiry(uris: List<Uri>, title: String, text: String, email: String, category: InquiryCategory): Result<Unit>
}
