/*
 * Notice reads: one notice's detail by id, and a search filtered by theme ids, keyword and
 * category, paged by a size and the last id seen.
 */
package app.api

import network.model.NetworkNotice
import network.model.NetworkNoticeCategoryFilterType
import network.model.NetworkNoticeDetail

/** The notices (/v1/notices) as NoticeRemoteSource serves them. */
interface NoticeApi {
    suspend fun noticesPath(): String
    suspend fun fetchNotice(noticeId: String): NetworkNoticeDetail
    suspend fun searchThemes(themeIds: ArrayList<String>, currentKeyword: String, currentCategoryType: NetworkNoticeCategoryFilterType, size: Int, currentLastId: String): List<NetworkNotice>
}
