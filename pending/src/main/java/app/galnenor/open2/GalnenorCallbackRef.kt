/*
 * Adapts one-argument callbacks from the open galnenor screens into a single Function1, where the
 * integer kind chosen at construction picks the action. Kinds 0 to 2 write into the apply view
 * model's UI state through atomic update calls. Kind 5 filters the replies state directly. The
 * remaining kinds forward a user id to a fragment method or a comments view model method. Both the
 * receiver and the argument are cast according to kind, so the pair given at construction must
 * match that kind.
 */
package app.galnenor.open2

import kotlinx.coroutines.flow.update
import kotlinx.datetime.Instant
import app.galnenor.model.AdCategory
import kr.landebex.solroro.core.model.qualania.AdDetail
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel

/**
 * Callback bound to an open galnenor screen or view model; [kind] selects the target action.
 */
class GalnenorCallbackRef(
    private val receiver: Any,
    private val kind: Int,
) : Function1<Any, Unit> {
    /**
     * Each branch casts p1 and receiver itself, so a receiver or argument of the wrong type throws
     * ClassCastException at call time rather than at construction.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            // onAnniversaryDateChange
            0 -> {
                val date = p1 as Instant
                (receiver as QualaNiaApplyViewModel)._uiState.update {
                    it.copy(anniversaryDate = date)
                }
            }

            // onAdCategorySelect / onAdSubCategorySelect; a new selection resets the dependent fields
            1, 2 -> {
                // Categories 1 and 2 share one cast. The branch below then decides how far the
                // reset reaches.
                val vm = receiver as QualaNiaApplyViewModel
                val cat = p1 as AdCategory
                // A top-level category change clears the sub-category and the detail and collapses
                // both dropdowns. A sub-category change keeps the top-level category and clears
                // only the detail.
                if (kind == 1) {
                    vm._uiState.update {
                        it.copy(
                            adCategory = cat,
                            isAdCategoryExpanded = false,
                            adSubCategory = AdCategory(),
                            isAdSubCategoryExpanded = false,
                            adDetail = AdDetail(),
                        )
                    }
                } else {
                    vm._uiState.update {
                        it.copy(
                            adSubCategory = cat,
                            isAdSubCategoryExpanded = false,
                            adDetail = AdDetail(),
                        )
                    }
                }
            }

            // userId based callbacks
            3 -> (receiver as QualaNiaDetailFragment).onUserClick((p1 as Number).toLong())
            // Going through Number means a boxed Int or Long id is accepted alike and widened to
            // Long.
            4 -> (receiver as QualaNiaNoticeCommentsViewModel).updateBlockedUser((p1 as Number).toLong())
            5 -> { // updateBlockedUser: drop the replies written by the blocked user
                val vm = receiver as QualaNiaNoticeRepliesViewModel
                val uid = (p1 as Number).toLong()
                // Every reply whose writerId equals the id is dropped. For example, replies by
                // writers 7, 8 and 7 with uid 7 leave only the reply by 8.
                vm._uiState.update { s -> s.copy(replies = s.replies.filterNot { it.writerId == uid }) }
            }
            // Any kind not listed, including negative ones, falls through to
            // QualaNiaCommentsViewModel.updateBlockedUser.
            6 -> (receiver as QualaNiaDetailFragment).onUserClick((p1 as Number).toLong())
            7 -> (receiver as QualaNiaNoticeCommentsViewModel).updateBlockedUser((p1 as Number).toLong())
            8 -> (receiver as QualaNiaDetailFragment).onUserClick((p1 as Number).toLong())
            9 -> (receiver as QualaNiaNoticeCommentsViewModel).updateBlockedUser((p1 as Number).toLong())
            10 -> (receiver as QualaNiaDetailFragment).onUserClick((p1 as Number).toLong())
            11 -> (receiver as QualaNiaDetailFragment).onUserClick((p1 as Number).toLong())
            12 -> (receiver as QualaNiaCommentsViewModel).updateBlockedUser((p1 as Number).toLong())
            13 -> (receiver as QualaNiaDetailFragment).onUserClick((p1 as Number).toLong())
            else -> (receiver as QualaNiaCommentsViewModel).updateBlockedUser((p1 as Number).toLong())
        }
    }
}
