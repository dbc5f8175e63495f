/*
 * Builds a ProjectDetailPullRefreshContent from its fields, wraps it through l1.c_2.e with a fixed
 * number, and hands the result to SolroroPullRefresh with isRefreshing and onRefresh. Together
 * with ProjectDetailPullRefreshContent and ProjectDetailLazyContent it forms a chain in which each
 * level constructs the next from the same values. A value reaches the list only if it is passed
 * down at every level, so adding a field means adding it to all three constructors.
 */
package app.event.editor

import app.datetime.DateTime
import app.pullrefresh.SolroroPullRefresh
import app.punch2.DateRangeFilter
import app.punch2.ProjectType
import app.punch2.Progress
import app.punch2.PunchProjectDetailSectionLabelAndTexts

/**
 * Scaffold 내용
 */
class ProjectDetailScaffoldContent(
    val isRefreshing: Boolean,
    val onRefresh: () -> Unit,
    val isInit: Boolean,
    val isLoading: Boolean,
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
    val isUpdateReading: Boolean,
    val contentCallbacks: () -> Unit,
    val detailInfoHtmlData: String,
    val detailInfoLabelAndTexts: PunchProjectDetailSectionLabelAndTexts,
    val detailInfos: List<Any>,
    val rewards: List<Any>,
    val faqs: List<Any>,
    val updates: List<Any>,
    val onEvent: (Any) -> Unit
) : (i0.w_2, d1.n_2, Int) -> Unit {

    override fun invoke(scaffoldScope: i0.w_2, composer: d1.n_2, changed: Int) {
        // Skipping needs (changed and 0x11) to equal 16, meaning bit 16 is set and bit 1 is clear,
        // and composer.A() must also return true. changed 16 can skip, while 17 or 0 always build
        // the content.
        if ((changed and 0x11) == 16 && composer.A()) {
            composer.Q()
        } else {
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            // isRefreshing and onRefresh go only to SolroroPullRefresh. Every other field passes
            // through to ProjectDetailPullRefreshContent, with contentCallbacks becoming its
            // callbacks.
            val content = l1.c_2.e(
                -388917850,
                composer,
                ProjectDetailPullRefreshContent(
                    isInit,
                    isLoading,
                    imageUrls,
                    state,
                    projectType,
                    isFreeDelivery,
                    shareLink,
                    title,
                    artistName,
                    goalType,
                    progressPercent,
                    endDateTime,
                    isUpdateReading,
                    contentCallbacks,
                    detailInfoHtmlData,
                    detailInfoLabelAndTexts,
                    detailInfos,
                    rewards,
                    faqs,
                    updates,
                    onEvent
                )
            )
            // Only isRefreshing, onRefresh and the wrapped content come from this object.
            // fillMaxSize, 0.0f, 24582 and 8 are the same on every call.
            SolroroPullRefresh(
                fillMaxSize,
                isRefreshing,
                onRefresh,
                0.0f,
                content,
                composer,
                24582,
                8
            )
        }
    }
}
