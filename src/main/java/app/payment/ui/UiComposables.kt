@file:JvmName("UiComposablesKt")

package app.payment.ui

import app.model2.NoticeCategory
import kr.landebex.solroro.R

/** The label of a notice's category, as the notice rows show it in brackets before the title. */
fun getTypeLabelRes(category: NoticeCategory): Int = when (category) {
    NoticeCategory.All -> R.string.notice_category_all
    NoticeCategory.Guide -> R.string.notice_category_guide
    NoticeCategory.Update -> R.string.notice_category_update
    NoticeCategory.Maintenance -> R.string.notice_category_maintenance
    NoticeCategory.Event -> R.string.notice_category_event
}
