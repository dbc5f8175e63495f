package app.punchnoticedetail

import kotlinx.serialization.Serializable

/** A crowdfunding notice's detail (the first commit's navigateToPunchNoticeDetail(id) opens it from the notices and the punch home). */
@Serializable
data class PunchNoticeDetailRoute(val noticeId: String)
