package repository

import app.model3.InquiryDetail

/** One inquiry and its answer by the route's id, as app.inquiry3.InquiryViewModel asks for it. */
interface SessionSource {
    suspend fun fetchToken(inquiryId: String): Result<InquiryDetail>
}
