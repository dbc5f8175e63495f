/*
 * When isInit is true, builds a pager state and chooses where the navigation-bar padding goes. It
 * then builds or reuses a ProjectDetailLazyContent, hands it to ry.d_2.c, and draws
 * StateContainers.PullRefreshIndicator in the same scope. Stored objects are read with composer.K
 * and compared by identity against d1.k_2.a. A new object is built and passed to composer.h0 only
 * on that match, or when inputs changed. If isInit is false and the body is not skipped, nothing
 * is emitted.
 */
package app.event.editor

import app.datetime.DateTime
import app.lambda.ProjectDetailPullRefreshContentRemember
import app.punch2.DateRangeFilter
import app.punch2.ProjectType
import app.punch2.Progress
import app.punch2.PunchProjectDetailSectionLabelAndTexts
import app.state.rememberSearchResult
import app.ui7.StateContainers

/**
 * PullRefresh 내용
 */
class ProjectDetailPullRefreshContent(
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
    val callbacks: () -> Unit,
    val detailInfoHtmlData: String,
    val detailInfoLabelAndTexts: PunchProjectDetailSectionLabelAndTexts,
    val detailInfos: List<Any>,
    val rewards: List<Any>,
    val faqs: List<Any>,
    val updates: List<Any>,
    val onEvent: (Any) -> Unit
) : (i0.s_2, d1.n_2, Int) -> Unit {

    override fun invoke(scope: i0.s_2, composer: d1.n_2, changed: Int) {
        // When bits 2 and 4 of changed (mask 6) are both clear, the scope bits are filled in from
        // composer.h(scope): 4 if it returns true, 2 otherwise. For example, changed 0 with h true
        // gives dirty 4. Any other changed value is kept unchanged.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed

        // The skip branch needs (dirty and 0x13) to equal exactly 18, meaning bits 16 and 2 are
        // set and bit 1 is clear, and composer.A() must also return true. dirty 18 can skip, while
        // dirty 4 gives 4 and 19 = 0 and falls through.
        if ((dirty and 0x13) == 18 && composer.A()) {
            composer.Q()
        } else if (isInit) {
            val pullRefreshState = rememberSearchResult(0, 3, composer)
            val refreshing = pullRefreshState.listState

            composer.W(1849434622)
            var rememberedValue = composer.K()
            val empty = d1.k_2.a
            if (rememberedValue === empty) {
                // Built once with 20 and stored; later calls get the same object back and only
                // cast it.
                rememberedValue = ProjectDetailPullRefreshContentRemember(20)
                composer.h0(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val pageCount = rememberedValue as () -> Int
            composer.r(false)
            val pagerState = o0.l0_2.b(0, pageCount, composer, 384, 3)
            var modifier: p1.s_2 = p1.p_2.a
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c

            // 네비게이션 바 영역은 목록의 contentPadding 또는 인디케이터의 padding 으로 처리
            composer.W(-87884669)
            // Exactly one of the list padding and the indicator modifier uses the .e value of
            // i0.d_2.f(composer). While loading, it becomes the list's contentPadding and the
            // indicator keeps p1.p_2.a. Otherwise the list gets a_2.a(0.0f, 3) and the modifier
            // below takes that value.
            val contentPadding: i0.g1_2 = if (isLoading) {
                i0.e_2.f(i0.d_2.f(composer).e, composer)
            } else {
                androidx.compose.foundation.layout.a_2.a(0.0f, 3)
            }
            composer.r(false)

            composer.W(-1224400529)
            // The checks are joined with or, not ||, so all twenty run each time, even after one
            // returns true. pagerState is among them, so a new pager state also forces a new
            // ProjectDetailLazyContent.
            val callbacksChanged = composer.j(imageUrls) or
                    composer.h(state) or
                    composer.f(projectType.ordinal) or
                    composer.i(isFreeDelivery) or
                    composer.h(shareLink) or
                    composer.h(title) or
                    composer.h(artistName) or
                    composer.h(goalType) or
                    composer.g(progressPercent) or
                    composer.h(endDateTime) or
                    composer.h(pagerState) or
                    composer.i(isUpdateReading) or
                    composer.h(callbacks) or
                    composer.h(detailInfoHtmlData) or
                    composer.h(detailInfoLabelAndTexts) or
                    composer.j(detailInfos) or
                    composer.j(rewards) or
                    composer.j(faqs) or
                    composer.j(updates) or
                    composer.h(onEvent)

            var callbackValue = composer.K()
            if (callbacksChanged || callbackValue === empty) {
                callbackValue = ProjectDetailLazyContent(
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
                    pagerState,
                    isUpdateReading,
                    callbacks,
                    detailInfoHtmlData,
                    detailInfoLabelAndTexts,
                    detailInfos,
                    rewards,
                    faqs,
                    updates,
                    onEvent
                )
                composer.h0(callbackValue)
            }
            @Suppress("UNCHECKED_CAST")
            val content = callbackValue as (k0.h_2) -> Unit
            composer.r(false)
            ry.d_2.c(
                fillMaxSize,
                refreshing,
                contentPadding,
                false,
                null,
                null,
                null,
                false,
                null,
                content,
                composer,
                6,
                504
            )

            composer.W(-87784617)
            composer.W(-87783709)
            if (!isLoading) {
                modifier = i0.d2_2.a(i0.d_2.f(composer).e)
            }
            composer.r(false)
            composer.r(false)

            StateContainers.PullRefreshIndicator(
                scope,
                modifier,
                pullRefreshState,
                composer,
                (dirty and 0xe) or 0x200,
                0
            )
        }
    }
}
