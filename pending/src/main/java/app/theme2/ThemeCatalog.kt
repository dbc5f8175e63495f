/*
 * Holds five fixed sample log entries, each stamped with the current time when the object first
 * initializes, and derives a second list from them.
 */
package app.theme2

import app.model.RalveNo
import app.model3.RalveNoLog
import app.model3.RalveNoLogTab
import app.time.CommentSampleFactory

object ThemeCatalog {
    private val themes = listOf(
        RalveNoLog("0", "내역 설명", CommentSampleFactory.instance.now(), RalveNo.Solroro, 100, "내역 타이틀 1", RalveNoLogTab.Get),
        RalveNoLog("1", "내역 설명", CommentSampleFactory.instance.now(), RalveNo.PodoJelly, 900, "내역 타이틀 2", RalveNoLogTab.Get),
        RalveNoLog("2", "내역 설명", CommentSampleFactory.instance.now(), RalveNo.Solroro, 500, "내역 타이틀 3", RalveNoLogTab.Get),
        RalveNoLog("3", "내역 설명", CommentSampleFactory.instance.now(), RalveNo.PodoJelly, 100, "내역 타이틀 4", RalveNoLogTab.Get),
        RalveNoLog("4", "내역 설명", CommentSampleFactory.instance.now(), RalveNo.Solroro, 1_000, "내역 타이틀 5", RalveNoLogTab.Get),
    )
    /**
     * Copies every entry field by field with the tab switched from Get to Use, so both lists share
     * the same ids and amounts.
     */
    val themeSummaries = themes.map {
            RalveNoLog(
                it.id,
                it.subTitle,
                it.logDateTime,
                it.ralveNo,
                it.amount,
                it.title,
                RalveNoLogTab.Use
            )
        }
}
