/*
 * Fills a list scope with three entries in a fixed order: a header, a pager item, and the tab
 * content. The same pagerState goes to both the pager item and the tab content, so both work from
 * one pager. The first ten fields feed only the header. isUpdateReading and callbacks feed only
 * the pager item. The detail, reward, FAQ and update data, together with onEvent, feed only the
 * tab content. ProjectDetailPullRefreshContent stores one instance and builds a new one when any
 * of its inputs is reported changed.
 */
package app.event.editor

import app.board.ui.CommunitySearchContent
import app.community3.PullRefreshContent
import app.datetime.DateTime
import app.feature.PagerItemContent
import app.punch2.DateRangeFilter
import app.punch2.ProjectType
import app.punch2.Progress
import app.punch2.PunchProjectDetailSectionLabelAndTexts

/**
 * 상세 화면 LazyColumn 아이템 구성
 */
class ProjectDetailLazyContent(
    val imageUrls: List<String>,
    val state: DateRangeFilter,
    val projectType: ProjectType,
    val isFreeDelivery: Boolean,
    val shareLink: String,
    val title: String,
    val artistName: String,
    val goalType: Progress,
    val progressPercent: Long,
    val endDateTime: DateTime,
    val pagerState: o0.d_2,
    val isUpdateReading: Boolean,
    val callbacks: () -> Unit,
    val detailInfoHtmlData: String,
    val detailInfoLabelAndTexts: PunchProjectDetailSectionLabelAndTexts,
    val detailInfos: List<Any>,
    val rewards: List<Any>,
    val faqs: List<Any>,
    val updates: List<Any>,
    val onEvent: (Any) -> Unit
) : (k0.h_2) -> Unit {

    override fun invoke(lazyListScope: k0.h_2) {
        // The header and tab content go through es.z_2.e with two nulls and 3, and the pager item
        // goes through es.z_2.z with only the scope and its wrapper. Each wrapper gets its own
        // fixed number and true, and the three calls run in this order on every invocation.
        es.z_2.e(
            lazyListScope,
            null,
            null,
            l1.b_2(
                1630001558,
                PullRefreshContent(
                    imageUrls,
                    state,
                    projectType,
                    isFreeDelivery,
                    shareLink,
                    title,
                    artistName,
                    goalType,
                    progressPercent,
                    endDateTime
                ),
                true
            ),
            3
        )

        es.z_2.z(
            lazyListScope,
            l1.b_2(
                1727850914,
                PagerItemContent(
                    pagerState,
                    isUpdateReading,
                    callbacks,
                    1
                ),
                true
            )
        )

        // 탭 콘텐츠
        es.z_2.e(
            lazyListScope,
            null,
            null,
            l1.b_2(
                961172941,
                CommunitySearchContent(
                    pagerState,
                    detailInfoHtmlData,
                    detailInfoLabelAndTexts,
                    detailInfos,
                    rewards,
                    faqs,
                    updates,
                    onEvent
                ),
                true
            ),
            3
        )
    }
}
