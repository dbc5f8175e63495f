/*
 * Two-argument lambda whose g selects one of several unrelated behaviours, each reading the
 * captured h, i, j and k as different types. Values 0 to 2 and 9 compose UI through c. Values 3 to
 * 5 launch report jobs through a. Values 6 to 8 open comment or reply menus. Value 10 routes a
 * status. Any other value parses a zip extended-timestamp extra field. The caller must build each
 * instance with values matching its g, because the casts happen only when invoke runs.
 */
package androidx.navigation.compose

import actions.DismissDialog
import actions.SelectItem
import aligns.Alignments
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.j2_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import callbacks.ButtonCallback
import colors.AppColors
import comment.CommentCallback
import comment.CommentReportJob
import comment.ReportResultCallback
import common.Helpers
import app.community2.CommunityComment
import contents.DestinationContent
import dialogaction.DismissAction
import effects.Effects
import galnenor.GalnenorStatus
import app.galnenor.model.QualaNiaComment
import app.galnenor.model.QualaNiaReply
import fandingactions.CommentAction
import items.ItemContent
import items.ItemSource
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.extension.ui.ComposeLambdas
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel
import layouts.BoxPolicies
import layouts.Insets
import layouts.InsetsPadding
import listeners.SelectionListener
import lists.ListState
import okio.BufferedSource
import outlined.ComposerSteps
import overlay.OverlayState
import app.postdetail.BookmarkToggleJob
import app.postdetail.ReportConfirmAction
import reply.ReplyCallback
import reply.ReplyDialogAction
import reply.ReplyReportJob
import replyactions.ReplyAction
import report.ReportReasonType
import resources.StringResources
import selection.SelectedItem
import selector.SelectorList
import shapes.ShapeSet
import shared.Extensions
import widgets.Widgets

/**
 * A mismatch between g and the captured values surfaces as a ClassCastException at invoke time,
 * not at construction.
 */
class i_2(
    val h: Any?,
    val i: Any?,
    val j: Any?,
    val k: Any?,
    val g: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * Each case builds success, failure and dismiss callbacks around the captured fragment,
     * comment and dialog. It wraps the captured Ref.LongRef in a j2_2 whose first argument equals
     * g and launches the report job in the view model's scope. The null, 0 and trailing 3
     * arguments to Helpers.launch are the same in all three cases.
     */
    fun a(reportReason: String, reportReasonType: ReportReasonType) {
        when (g) {
            // The reported and failed callbacks are both ReportConfirmAction, built from the same
            // three values in opposite order.
            3 -> {
                val fragment = h as CommunityPostsDetailFragment
                val model = fragment.viewModel
                val communityId = fragment.communityId
                val postId = fragment.postId
                val comment = i as CommunityComment
                val dialog = j as CommunityReportDialog
                val onReported = ReportConfirmAction(fragment, comment, dialog)
                val keyRef = j2_2(3, k as Ref.LongRef)
                val onFailed = ReportConfirmAction(dialog, comment, fragment)
                Helpers.launch(
                    Extensions.viewModelScope(model), null, 0,
                    BookmarkToggleJob(
                        model, communityId, postId, comment, reportReason, reportReasonType, keyRef, onFailed,
                        onReported, null
                    ),
                    3
                )
            }
            // The job gets separate success, result and dismiss callbacks, and the dismiss action
            // is tied to both fragment and dialog.
            4 -> {
                val fragment = h as CommunityCommentFragment
                val model = fragment.viewModel
                val comment = i as CommunityComment
                val onSuccess = CommentCallback(fragment, 3)
                val dialog = j as CommunityReportDialog
                val dismiss = DismissAction(29, fragment, dialog)
                val keyRef = j2_2(4, k as Ref.LongRef)
                val onResult = ReportResultCallback(dialog, comment, 0)
                val scope = Extensions.viewModelScope(model)
                val job = CommentReportJob(
                    model, comment, reportReason, reportReasonType, keyRef, onSuccess, onResult, dismiss, null
                )
                Helpers.launch(scope, null, 0, job, 3)
            }
            else -> {
                val comment = h as CommunityComment
                val fragment = i as CommunityCommentDep2Fragment
                val dialog = j as CommunityReportDialog
                val ref = k as Ref.LongRef
                val model = fragment.viewModel
                val dismiss = ReplyDialogAction(1, fragment, dialog)
                val keyRef = j2_2(5, ref)
                val onSuccess = ReplyCallback(fragment, 11)
                val onResult = ReportResultCallback(dialog, comment, 1)
                Helpers.launch(
                    Extensions.viewModelScope(model), null, 0,
                    ReplyReportJob(
                        model, comment, reportReason, reportReasonType, keyRef, onSuccess, onResult, dismiss, null
                    ),
                    3
                )
            }
        }
    }

    /**
     * In every case the body is skipped when the composer may skip and the changed bits masked
     * with 0xb equal 2, meaning no argument is flagged as changed.
     */
    fun c(composer: Composer, changed: Int) {
        val modifier = Modifier
        when (g) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val entry = h as NavBackStackEntry
                // The effect is keyed on the entry, so it is disposed and started again when a
                // different back stack entry is shown. The content lambda carries a fixed key so
                // the composer can match it across recompositions.
                Effects.disposableEffect(entry, DismissDialog(29, j as l_2, entry), composer)
                com.bumptech.glide.d_2.i(
                    entry,
                    i as SaveableStateHolder,
                    ComposeLambdas.composableLambda(composer, -497631156, DestinationContent(11, k as k_2, entry)),
                    composer,
                    456
                )
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Case 1 shows a selector over list h and keeps the current choice in state i.
                val list = h as List<*>
                val state = i as MutableState<SelectedItem?>
                val value = state.value
                // The SelectItem callback is remembered and rebuilt only when state is a different
                // object or nothing is stored yet, so SelectorList receives the same callback on
                // ordinary recompositions.
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                if (stateChanged || remembered === Composer.Empty) {
                    remembered = SelectItem(state, 4)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                SelectorList.show(
                    null, list, value, remembered as Function1<*, *>,
                    SelectionListener(j as CoroutineScope, k as OverlayState, state, 1), composer, 576, 1
                )
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Case 2 draws a box with the app background and a rectangle shape holding a
                // single action button.
                val boxModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.a_2.w(
                        androidx.compose.foundation.a_2.e(modifier, AppColors.background, ShapeSet.rectangle), 15, 20
                    )
                )
                val selected = h as MutableState<SelectedItem?>
                val onSelect = i as Function1<*, *>
                val scope = j as CoroutineScope
                val overlay = k as OverlayState
                // Box layout written out as emitted node with its measure policy and locals
                composer.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.remember(Alignments.topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.l(boxModifier)
                // A node can only be emitted through an Applier; without one this case ends in an
                // exception instead of adding the box.
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // The first composition creates the layout node, and later ones reuse the existing
                // node.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs,
                // so unchanged recompositions leave the node alone.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // The materialized modifier is applied to the node before its content is composed.
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The button is enabled only while something is selected. Its callback gets the
                // selection, the select function, the scope and the overlay.
                val enabled = selected.value != null
                Widgets.actionButton(
                    0, 1, composer, null, StringResources.get(2132018390, composer),
                    ButtonCallback(selected, onSelect, scope, overlay, 4), enabled
                )
                // Every start call above must be balanced in the composer; here that is left to
                // ComposerSteps.endGroups, so any start call added or removed must be matched
                // there.
                ComposerSteps.endGroups(composer, false, true, false, false)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val padding = h as Insets
                Extensions.lazyColumn(
                    androidx.compose.foundation.layout.c_2.e(
                        InsetsPadding.apply(androidx.compose.foundation.layout.a_2.u(modifier, padding), padding)
                    ),
                    i as ListState, null, false, null, null, null, false,
                    ItemContent(j as ItemSource, k as Function1<*, *>, 2),
                    composer, 0, 252
                )
            }
        }
    }

    /**
     * Handles a comment menu request only when the captured back stack entry is resumed, so calls
     * arriving after the destination left the foreground do nothing.
     */
    fun d(comment: QualaNiaComment, allowed: Boolean) {
        when (g) {
            6 -> {
                if (Helpers.isResumed(h as NavBackStackEntry)) {
                    if (allowed) {
                        val fragment = i as QualaNiaDetailFragment
                        val action = CommentAction(j as QualaNiaNoticeCommentsViewModel, 4)
                        // The menu receives the comment and author ids and an action on the notice
                        // comments view model built with 4.
                        QualaNiaDetailFragment.openCommentMenu(fragment, comment.id, comment.authorId, action)
                    } else {
                        QualaNiaDetailFragment.showMenuUnavailable(i as QualaNiaDetailFragment)
                    }
                    (k as NavController).popBackStack()
                }
            }
            else -> {
                if (Helpers.isResumed(h as NavBackStackEntry)) {
                    if (allowed) {
                        val fragment = i as QualaNiaDetailFragment
                        val action = CommentAction(j as QualaNiaCommentsViewModel, 14)
                        QualaNiaDetailFragment.openCommentMenu(fragment, comment.id, comment.authorId, action)
                    } else {
                        QualaNiaDetailFragment.showMenuUnavailable(i as QualaNiaDetailFragment)
                    }
                    (k as NavHostController).popBackStack()
                }
            }
        }
    }

    /**
     * Values 0 to 9 delegate to a, c or d, while 10 and all others are handled inline below.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (g) {
            0 -> c(p1 as Composer, (p2 as Number).toInt())
            1 -> c(p1 as Composer, (p2 as Number).toInt())
            2 -> c(p1 as Composer, (p2 as Number).toInt())
            3 -> a(p1 as String, p2 as ReportReasonType)
            4 -> a(p1 as String, p2 as ReportReasonType)
            5 -> a(p1 as String, p2 as ReportReasonType)
            6 -> d(p1 as QualaNiaComment, p2 as Boolean)
            7 -> d(p1 as QualaNiaComment, p2 as Boolean)
            // Reply menu: the action is given both the comments and the replies view models, and
            // unlike d this case does not pop the back stack.
            8 -> {
                val reply = p1 as QualaNiaReply
                val allowed = p2 as Boolean
                if (Helpers.isResumed(h as NavBackStackEntry)) {
                    if (allowed) {
                        val fragment = i as QualaNiaDetailFragment
                        val action = ReplyAction(
                            10, j as QualaNiaCommentsViewModel,
                            k as QualaNiaRepliesViewModel
                        )
                        QualaNiaDetailFragment.openCommentMenu(fragment, reply.id, reply.authorId, action)
                    } else {
                        QualaNiaDetailFragment.showMenuUnavailable(i as QualaNiaDetailFragment)
                    }
                }
            }
            9 -> c(p1 as Composer, (p2 as Number).toInt())
            10 -> {
                val id = (p1 as Number).toLong()
                val status = p2 as GalnenorStatus
                // Dispatch is on the enum's position, so reordering GalnenorStatus constants
                // changes the behaviour. Positions 0, 2 and 6 raise flags, 1, 3, 4 and 5 pass id
                // to h, and any other position does nothing.
                when (status.ordinal) {
                    0 -> (i as MutableState<Boolean>).value = true
                    1, 3, 4, 5 -> (h as (Long) -> Unit).invoke(id)
                    2 -> (j as MutableState<Boolean>).value = true
                    6 -> (k as MutableState<Boolean>).value = true
                    else -> Unit
                }
            }
            else -> {
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // 0x5455: extended timestamp extra field of a zip entry
                if (headerId == 21589) {
                    // At least the flag byte must be present before it is read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = h as BufferedSource
                    // Bit 0 of the flag byte marks a last-modified time, bit 1 a last-access time
                    // and bit 2 a creation time.
                    val flags = source.readByte().toInt() and 0xff
                    val hasLastModified = (flags and 1) == 1
                    val hasLastAccess = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    // The required size counts the flag byte plus 4 bytes per present time. Flags
                    // 0x03 need 1 + 4 + 4 = 9. Flags 0x07 need 13, with the creation field's 4
                    // added only in the comparison. Flags 0x04 need 5.
                    var required = if (hasLastModified) 5L else 1L
                    if (hasLastAccess) {
                        required += 4L
                    }
                    if (dataSize < (if (hasCreated) required + 4L else required)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // The times are read in the fixed order modified, access, created, as
                    // little-endian Unix seconds. Multiplying by 1000L turns each into
                    // milliseconds as a Long, so large values do not overflow an Int.
                    if (hasLastModified) {
                        (i as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                    if (hasLastAccess) {
                        (j as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                    if (hasCreated) {
                        (k as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                }
            }
        }
    }
}
