/*
 * Retrofit calls for inquiries: the categories, one inquiry by its Int id, a page of inquiries by
 * limit and cursor, and a multipart post of a new inquiry. The post sends the pictures as a list
 * of parts. Title, content and email go as RequestBody parts under those names, and the category
 * id goes as a plain Int part. The post answers with a string.
 */
package app.api4

import app.network.model.NetworkResponse
import network2.InquiryDetail
import network2.NetworkInquiry
import network2.NetworkInquiryCategory
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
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

    /** Sends a new inquiry (ImageUploadTask): its text parts, the category's id and the pictures as images_0, images_1, ... */
    @Multipart
    @POST("inquiry")
    suspend fun postInquiry(
        @Part pictures: List<MultipartBody.Part>,
        @Part("title") titleText: RequestBody,
        @Part("content") bodyText: RequestBody,
        @Part("email") footerText: RequestBody,
        @Part("categoryId") imageCount: Int,
    ): NetworkResponse<String>
}
