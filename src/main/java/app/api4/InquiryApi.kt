package app.api4

import app.network.model.NetworkResponse
import network2.InquiryDetail
import network2.NetworkInquiry
import network2.NetworkInquiryCategory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Inquiries (paths as app/api/InquiryRepository.kt has them). */
interface InquiryApi {
    @GET("inquiry/categories")
    suspend fun getInquiryCategories(): NetworkResponse<List<NetworkInquiryCategory>>

    @GET("inquiry/{inquiryId}")
    suspend fun getInquiry(@Path("inquiryId") inquiryId: Int): NetworkResponse<InquiryDetail>

    @GET("inquiry")
    suspend fun getInquiries(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<NetworkInquiry>>
}
