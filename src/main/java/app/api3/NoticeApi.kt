/*
 * Retrofit endpoints for notices: a filtered, cursor-paged list and a single notice's detail by
 * id, each wrapped in NetworkResponse.
 */
package app.api3

import app.network.goods.NetworkDrariVik
import app.network.goods.NetworkDrariVikDetail
import app.network.goods.NetworkDrariVikCategory as NoticeCategory
import app.network.model.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * All four list query values are non-null, so Retrofit always sends them. category is turned into
 * text by Retrofit's string conversion.
 */
interface NoticeApi {

    /**
     * 공지사항 목록 조회
     */
    @GET("notices")
    suspend fun getNotices(
        @Query("keyword") keyword: String,
        @Query("category") category: NoticeCategory,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<NetworkDrariVik>>

    /**
     * 공지사항 상세 조회
     */
    @GET("notices/{noticeId}")
    suspend fun getNoticeDetail(
        @Path("noticeId") noticeId: String,
    ): NetworkResponse<NetworkDrariVikDetail>
}
