package kr.landebex.solroro.feature.mypage.notice

import app.model2.NoticeCategory

/** The notice search screen's tabs, in the pager's order (TabPagerAdapter kind 4: page i is category i). */
object NoticeTab {
    fun tabs(): List<NoticeCategory> = NoticeCategory.entries
}
