package app.ui

import app.model2.NoticeCategory
import network2.NoticeCategory as NetworkNoticeCategory

/** The server's notice category as the app's own (same names). */
fun NetworkNoticeCategory.toNoticeType(): NoticeCategory = when (this) {
    NetworkNoticeCategory.All -> NoticeCategory.All
    NetworkNoticeCategory.Guide -> NoticeCategory.Guide
    NetworkNoticeCategory.Update -> NoticeCategory.Update
    NetworkNoticeCategory.Maintenance -> NoticeCategory.Maintenance
    NetworkNoticeCategory.Event -> NoticeCategory.Event
}
