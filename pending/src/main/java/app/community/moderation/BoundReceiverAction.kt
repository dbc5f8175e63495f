/*
 * Packs a receiver and a case number into one no-argument function, so a single class can serve as
 * many different callbacks. Each invoke casts the receiver to the type its case needs and calls
 * one member on it. Cases 23 to 25 ignore the receiver and test the current thread instead. A
 * receiver of the wrong type makes the cast throw.
 */
package app.community.moderation

import android.os.Looper
import app.account.AccountInfoViewModel
import app.community.quit.QuitCommunityViewModel
import app.coupon3.CouponViewModel
import app.coupon.history.CouponHistoryViewModel
import app.dialog.DialogController
import app.editor.EditorViewModel
import app.focus.FocusInvalidator
import app.focus.FocusRequestDispatcher
import app.account2.FormViewModel
import app.post.PostViewModel
import textselection.SelectionManager
import app.unfix.UnfixViewModel
import kotlinx.coroutines.flow.update

/** Zero-argument action bound to [receiver]; [caseIndex] selects which member of the receiver it runs. */
class BoundReceiverAction(
    private val caseIndex: Int,
    private val receiver: Any?,
) : () -> Any {

    /**
     * Returns whatever the chosen member returns; members that return nothing yield Unit, so a
     * caller must know the case to use the value.
     */
    override fun invoke(): Any = when (caseIndex) {
        // Case 0 edits the state directly: update retries the copy until its compare-and-set wins,
        // so the other fields are kept.
        0 -> (receiver as InviteViewModel).state.update { it.copy(showCommunityJoiningLimitDialog = false) }
        1 -> (receiver as InviteViewModel).clearSelection()
        2 -> (receiver as AccountInfoViewModel).checkOwnCommunity()
        3 -> (receiver as AccountInfoViewModel).dismissAccountInfoDialog()
        4 -> (receiver as FocusInvalidator).invalidateNodes()
        5 -> (receiver as FocusRequestDispatcher).requestFocusIfInactive()
        6 -> (receiver as EditorViewModel).dismissDialog()
        7 -> (receiver as EditorViewModel).dismissDialog()
        8 -> (receiver as EditorViewModel).addEntry()
        9 -> (receiver as EditorViewModel).addAlternateEntry()
        10 -> (receiver as PostViewModel).resetSheetState()
        11 -> (receiver as PostViewModel).hideOptions()
        12 -> (receiver as PostViewModel).hideDeleteDialog()
        13 -> (receiver as PostViewModel).hideReportDialog()
        14 -> (receiver as PostViewModel).hideRepeatReportDialog()
        15 -> (receiver as PostViewModel).loadNextPage()
        16 -> (receiver as UnfixViewModel).dismissDialog()
        17 -> (receiver as CouponHistoryViewModel).loadCouponHistory()
        18 -> (receiver as CouponHistoryViewModel).clearLoadCouponHistoryError()
        19 -> (receiver as CouponHistoryViewModel).refresh()
        20 -> (receiver as CouponViewModel).resetCouponState()
        21 -> (receiver as FormViewModel).clearInput()
        22 -> (receiver as FormViewModel).submit()
        // Case-sensitive prefix tests on the thread name, since ignoreCase is false.
        23 -> Thread.currentThread().name.startsWith("Firebase Background Thread #", false)
        24 -> Thread.currentThread().name.startsWith("Firebase Blocking Thread #", false)
        // True on any thread other than the main one.
        25 -> !Looper.getMainLooper().isCurrentThread
        26 -> (receiver as QuitCommunityViewModel).quitCommunityRequest()
        27 -> (receiver as DialogController).dismiss()
        28 -> (receiver as DialogController).dismiss()
        else -> {
            // Any case number not listed, negatives included, lands here; the selection is cleared
            // before exit is called.
            val selectionManager = receiver as SelectionManager
            selectionManager.clearSelection()
            selectionManager.exit()
        }
    }
}
