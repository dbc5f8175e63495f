package notice

import kotlinx.serialization.Serializable

/**
 * A service notice's detail (navigateToNotice(noticeId) opens it: the home's and the vote tab's notices,
 * the notices list; its addNoticeRoute shows NoticeDetailRoute there). No file names its serial name.
 */
@Serializable
data class NoticeRoute(val noticeId: String)
