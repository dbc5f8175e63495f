/*
 * Runs one of many actions for a two-argument callback, chosen by an integer kind that is fixed
 * when the object is built. Kinds 1, 3, 10, 11 and the fallback branch treat the two arguments as
 * navigation data. They pass them to the handler only when NavigationChecks.canNavigate accepts
 * the condition. Kind 12 starts a comment report job. The other kinds call a top-level function
 * with the condition, the handler and the first argument. Each branch casts its values to the
 * types it expects, so a kind paired with the wrong payload throws ClassCastException.
 */
package app.community.ui8

import androidx.lifecycle.c1_2

import co.Action
import co.BinaryCallback

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2

import app.community.navigation.OpenImagesAction
import app.community.navigation.OpenLinkAction

import app.serialization.holders.PurchaseItemRowKt

import compose.runtime.internal.n_2

import app.model.FavoriteArtist
import app.model.PurchaseItem
import app.model.ReportReasonType

import app.invite.ui.FavoriteArtistRowKt

import app.ui.widgets.ItemCarouselKt

import app.compose.screens.CommentStateKt
import app.compose.screens.ContentPlaceholderKt
import app.compose.screens.PermissionScreenKt

import app.model3.CouponItem
import app.model3.InfoDialogData

import java.util.ArrayList

import app.ui.common.InfoDialogKt

import app.checkout.ui.CouponItemRowKt

import app.navigation.actions.OpenImagesHandler

import app.coroutines.g0_2

import app.modifier.p_2
import app.modifier.s_2

import ralveno.log.nav.NavigationChecks

import app.model4.CouponPopupKt

import app.coupon.show.AnimationModel
import app.coupon.show.CouponPopupModel

import popup.Comment

import app.ui.compose3.CommentViewModel
import app.ui.compose3.ReportCommentJob

import app.permission.PermissionScreenState

import app.data2.LessonListKt

import z5.i_2
import z5.x_2

/**
 * Two-argument callback whose behaviour is picked by [kind]; [condition] and [handler]
 * hold the values captured for the chosen branch.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    val kind: Int,
    val condition: Any?,
    val handler: Any?,
) : BinaryCallback<Any?, Any?, Any?> {

    // The second argument is ignored.
    constructor(condition: Any?, unused: Int, kind: Int, handler: Any?) : this(kind, condition, handler)

    /**
     * Each branch casts p1 and p2 before it does anything else, so a wrong type throws before any
     * handler runs. For example, for kind 1 with p1 = listOf(a, b) and p2 = 1, OpenImagesAction
     * gets both values only if canNavigate returns true; if it returns false, nothing happens.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> {
                val p1 = p1 as List<Any?>
                val p2 = p2 as Int
                if (NavigationChecks.canNavigate(condition as i_2))
                    (handler as OpenImagesAction).invoke(p1, p2)
            }

            // Kinds 3 and 11 share this branch and differ from kind 1 only in the handler type.
            3, 11 -> {
                val p1 = p1 as List<Any?>
                val p2 = p2 as Int
                if (NavigationChecks.canNavigate(condition as i_2))
                    (handler as OpenImagesHandler).invoke(p1, p2)
            }

            10 -> {
                val p1 = p1 as String
                val p2 = p2 as String
                if (NavigationChecks.canNavigate(condition as i_2))
                    (handler as OpenLinkAction).invoke(p1, p2)
            }

            12 -> {
                val reason = p1 as ReportReasonType
                val details = p2 as String
                val comment = handler as Comment
                val viewModel = condition as CommentViewModel
                // Builds a ReportCommentJob from the view model, the comment's id, user id and
                // nickname, and the chosen reason and details. It hands the job to g0_2.H along
                // with what c1_2.i returns for the view model; the trailing 3 is passed as it is.
                g0_2.H(c1_2.i(viewModel), null, null, ReportCommentJob(viewModel, comment.commentId, reason, details, comment.userId, comment.nickname, null), 3)
            }

            // In every kind from here to 21, p2 is ignored and p1 goes in as the n_2 argument next
            // to d1.b_2.t(...). Kinds 7 and 18 pass 7 there; the others pass 1.
            4 -> CouponPopupKt.CouponPopup(condition as CouponPopupModel, handler as Action, p1 as n_2, d1.b_2.t(1))
            5 -> AnimationData.Render(condition as AnimationModel, handler as Action, p1 as n_2, d1.b_2.t(1))
            7 -> LessonListKt.LessonList(condition as List<Any?>, handler as (Any?) -> Unit, p1 as n_2, d1.b_2.t(7))
            8 -> PurchaseItemRowKt.PurchaseItemRow(condition as s_2, handler as PurchaseItem, p1 as n_2, d1.b_2.t(1))
            13 -> CommentStateKt.observeCommentState(condition as f6.c_2, handler as k0.b0_2, p1 as n_2, d1.b_2.t(1))
            14 -> CouponItemRowKt.CouponItemRow(condition as p_2, handler as CouponItem, p1 as n_2, d1.b_2.t(1))
            16 -> PermissionScreenKt.permissionScreen(condition as p_2, handler as PermissionScreenState, p1 as n_2, d1.b_2.t(1))
            17 -> InfoDialogKt.showInfoDialog(condition as InfoDialogData, handler as (Any?) -> Unit, p1 as n_2, d1.b_2.t(1))
            // Here handler holds the item list and condition holds the s_2 value, whereas in kind
            // 8 handler holds a single item.
            18 -> {
                val items = handler as ArrayList<Any?>
                ItemCarouselKt.ItemCarousel(condition as s_2, items, p1 as n_2, d1.b_2.t(7))
            }
            19 -> FavoriteArtistRowKt.FavoriteArtistRow(condition as p_2, handler as FavoriteArtist, p1 as n_2, d1.b_2.t(1))
            21 -> ContentPlaceholderKt.contentPlaceholder(condition as p_2, handler as x_2, p1 as n_2, d1.b_2.t(1))

            else -> {
                // Any kind not listed above, such as 2, 6, 9, 15 or 20, lands here. It needs two
                // String arguments and a g_2 handler, and canNavigate gates the call.
                val p1 = p1 as String
                val p2 = p2 as String
                if (NavigationChecks.canNavigate(condition as i_2))
                    (handler as g_2).invoke(p1, p2)
            }
        }
        // Every branch that does not throw reaches this line, so callers get Unit whatever the
        // kind.
        return Unit
    }
}
