package app.punchnoticedetail

import kotlinx.serialization.Serializable

/** A crowdfunding notice's detail (the notices and the punch home open it by id). */
@Serializable
data class PunchNoticeDetailRoute(val noticeId: String)
