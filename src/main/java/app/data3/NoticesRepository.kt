/*
 * Loads notice lists and single notices from the notice API, returning an empty list or a default
 * detail object when the response has no data.
 */
package app.data3

import app.api4.NoticeApi
import network2.NetworkNoticeDetail
import network2.NoticeCategory

class NoticesRepository(private val noticesApi: NoticeApi) {

  /**
   * Only the id of orderBy is sent to the API.
   */
  suspend fun fetchNoticesList(type: ArrayList<Long>, q: String, orderBy: NoticeCategory, page: Int, orderType: String) =
    noticesApi.getNotices(type, q, orderBy.id, page, orderType).data ?: emptyList()

  suspend fun fetchNoticeDetail(id: Long) =
    noticesApi.getNotice(id).data ?: NetworkNoticeDetail()
}
