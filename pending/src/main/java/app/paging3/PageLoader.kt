/*
 * Keeps a scrollable list and a page index in step: loadPage and collectPage scroll loadQueue,
 * then syncState reads its layout through computeTarget and writes the chosen index into
 * currentPage and targetPage. A page requested before trackPages has reported a positive count is
 * parked in requestedPage, and its caller is suspended in pendingContinuation. trackPages later
 * scrolls to that page and resumes the caller.
 */
package app.paging3

import androidx.compose.runtime.d_2
import app.badge.BadgeUiMapper
import app.callbacks.ItemState
import app.community.moderation.CompositeFunction2
import app.invite.ui.createStoreHolder
import app.pager.PageCancelHandler
import app.ui5.CollectionUtils
import compose.runtime.internal.PagerState
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class PageLoader(
    initialPage: Int,
) {
    val loadQueue = ItemState(0, 0)
    /**
     * Negative values become 0, so the first trackPages call with a positive count scrolls to this
     * page.
     */
    var requestedPage: Int? = if (initialPage < 0) 0 else initialPage

    val currentPage: PagerState
    val targetPage: PagerState

    init {
        currentPage = d_2.g(-1)
        targetPage = d_2.g(-1)
    }

    suspend fun loadPage(page: Int) {
        loadQueue.scrollToItem(if (page < 0) 0 else page)
        syncState()
    }

    // Suspends while no pages are known yet; trackPages resumes it once they arrive.
    suspend fun requestPage(page: Int) {
        if (page < 0) return
        // Once pages are known, or when the page is already current, this returns without
        // suspending.
        if (requestedPageCount <= 0 && getCurrentPage() != page) {
            // Any earlier waiter is released first, because pendingContinuation holds only one.
            resumePending()
            suspendCancellableCoroutine<Unit> { continuation ->
                check(page >= 0)
                check(requestedPageCount == 0)

                requestedPage = page
                pendingContinuation = continuation
                continuation.invokeOnCancellation(
                    PageCancelHandler(this, page),
                )
            }
        }
    }

    suspend fun collectPage(
        page: Int,
        flag: Boolean,
    ) {
        val target = if (page < 0) 0 else page
        loadQueue.animateScrollToItem(target)
        syncState()
        // When flag is set, the page is also parked through requestPage if no count is known yet.
        if (flag) requestPage(target)
    }

    fun getCurrentPage(): Int = currentPage.intValue

    // First visible item, or the second one once the first is scrolled past half its size.
    fun computeTarget(): Int {
        val selected =
            if (requestedPageCount <= 0) {
                null
            } else {
                val itemState = loadQueue.layoutInfo()
                val items = itemState.items
                when {
                    items.isEmpty() -> null
                    items.size == 1 -> CollectionUtils.first(items)
                    else -> {
                        val nearest = CollectionUtils.first(items)
                        when {
                            // Example: offset -30, position 0 and size 100 give 30 < 50, so the
                            // first item stays; offset -60 gives 60, and items[1] is chosen.
                            abs(nearest.offset - itemState.position) < (nearest.size / 2) -> nearest
                            else -> items[1]
                        }
                    }
                }
            }
        // -1 stands for no page: either no count yet or an empty layout.
        val target = selected?.index ?: -1
        targetPage.intValue = target
        return target
    }

    fun syncState() {
        val page = computeTarget()
        val clamped =
            if (page >= -1) {
                page
            } else {
                -1
            }
        if (getCurrentPage() != clamped) {
            currentPage.intValue = clamped
            targetPage.intValue = clamped
        }
    }

    fun resumePending() {
        val continuation = pendingContinuation
        if (continuation != null) {
            // The slot is cleared before resuming, so the same continuation is never resumed
            // twice.
            pendingContinuation = null
            continuation.resume(Unit)
        }
    }

    suspend fun trackPages(count: Int) {
        requestedPageCount = count
        val lastVisible = count - 1
        // Shrinking keeps the page in range: count 3 with page 5 scrolls to 2, and count 0 with
        // page 2 scrolls to 0 because collectPage raises -1 to 0.
        if (lastVisible < getCurrentPage()) {
            collectPage(lastVisible, false)
        }

        if (count > 0) {
            // A parked page is scrolled to, and then its waiting caller is resumed.
            requestedPage?.let { pending ->
                collectPage(pending, false)
                requestedPage = null
                resumePending()
            }
            if (getCurrentPage() < 0) syncState()
        }
    }

    /**
     * Set by trackPages; 0 or less makes computeTarget return -1 and lets requestPage suspend.
     */
    var requestedPageCount = 0

    var pendingContinuation: CancellableContinuation<Unit>? = null

    companion object {
        val pageSpec =
            createStoreHolder(
                _mapState = CompositeFunction2(4),
                _postEffect = BadgeUiMapper(10),
            )
    }
}
