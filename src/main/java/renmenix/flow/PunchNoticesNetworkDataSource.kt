/*
 * Declares suspending fetches of punch notices: the home list, one notice's detail, and a keyword
 * and category search paged by limit and cursor.
 */
package renmenix.flow

import network.punch.model.NetworkPunchNotice
import network.punch.model.NetworkPunchNoticeDetail
import network.punch.model.NoticeCategory

/** The punch notices (/v1/punch/notices); PunchNoticesNetworkDataSourceImpl calls the server. */
interface PunchNoticesNetworkDataSource {
    suspend fun fetchHome(): List<NetworkPunchNotice>
    suspend fun fetchNoticeDetail(id: String): NetworkPunchNoticeDetail
    suspend fun fetchNotices(searchKeyword: String, category: NoticeCategory, limit: Int, cursor: String): List<NetworkPunchNotice>
}
