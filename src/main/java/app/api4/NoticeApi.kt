/*
 * Retrofit calls for notices: a search filtered by repeated themeId parameters, a keyword and an
 * Int category, paged by limit and cursor; and one notice's detail by its Long id.
 */
package app.api4

import app.network.model.NetworkResponse
import network2.NetworkNoticeDetail
import network2.Notice
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Notices (paths and query names as app/api/NoticeRemoteSource.kt has them). */
interface NoticeApi {
    @GET("notices")
    suspend fun getNotices(
        @Query("themeId") themeIds: ArrayList<Long>,
        @Query("keyword") keyword: String,
        @Query("category") category: Int,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<Notice>>

    @GET("notices/{noticeId}")
    suspend fun getNotice(@Path("noticeId") noticeId: Long): NetworkResponse<NetworkNoticeDetail>
}
