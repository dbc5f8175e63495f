/*
 * Three screen fragments share one Function3 whose kind is fixed by the constructor: 0 draws one
 * VoteReply row through CommunityScreens.CommentItem, 1 draws a SearchField above a list area
 * filled by ListSectionsLambda, and any other value passes a QuizRetryInfo to
 * CommonUiHelpers.BottomSheetContent. The constructors spread their arguments over the same
 * untyped fields with different meanings per kind, and invoke casts each field back to the type
 * that kind stored. Each branch builds its callback objects behind K() checks, so an object is
 * built again only when one of its checks returns true or K() returns d1.k_2.a.
 */
package app.comment.detail

import app.community.SwitchLambda
import app.community.ui4.stringResource
import app.dispatch6.DispatchAction
import app.pages.LaunchAction
import app.punch.ComposeBlockRenderer
import app.punch.ListSectionsLambda
import app.school.QuizRetryInfo
import app.serializer2.CommunityScreens
import app.ui.common2.ComposeScreens
import app.ui.compose4.showSpacedContent
import app.vote.model.VoteReply
import lorrabex.CommonUiHelpers
import kr.landebex.solroro.R
import kotlin.jvm.functions.Function1

class SectionLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * 2 from the QuizRetryInfo constructor, 1 from the String one, 0 from the VoteReply one;
     * invoke sends every value except 0 and 1 to the QuizRetryInfo branch.
     */
    val kind: Int
    val data: Any?
    val onSelect: Function1<Any?, Any?>
    /**
     * A Function1 under kind 0, a Function0 under kind 1 and an oo.d0_2 under kind 2.
     */
    val onRetry: Any?
    val items: Any?
    val action: Any?
    val onDismiss: Function1<Any?, Any?>
    /**
     * A Function2 under kind 0, an f6.c_2 under kind 1 and a Function0 under kind 2.
     */
    val extra: Any?

    constructor(alert: QuizRetryInfo, onRetry: Function1<Any?, Any?>, onDismiss: Function1<Any?, Any?>, action: Function0<Any?>, scope: oo.d0_2, sheetState: z0.q2, closeIcon: Function0<Any?>) {
        kind = 2
        data = alert
        this.onSelect = onRetry
        this.onDismiss = onDismiss
        // The parameter named action lands in items, while scope and sheetState land in onRetry
        // and action; the kind-2 branch reads them back from those fields.
        this.items = action
        this.onRetry = scope
        this.action = sheetState
        this.extra = closeIcon
    }

    /**
     * The search text goes to data and the list inputs to items, onRetry, onDismiss, action and
     * extra; onSelect is handed straight to SearchField.
     */
    constructor(top: String, showTopActions: Function1<Any?, Any?>, topActions: List<*>, mainHeader: Function0<Any?>, onCloseMain: Function1<Any?, Any?>, onClick: List<*>, onClickBlank: f6.c_2) {
        kind = 1
        data = top
        this.onSelect = showTopActions
        this.items = topActions
        this.onRetry = mainHeader
        this.onDismiss = onCloseMain
        this.action = onClick
        this.extra = onClickBlank
    }

    /**
     * The Set of ids goes into items so each row can test reply.id against it; the five callbacks
     * fill the remaining fields.
     */
    constructor(item: VoteReply, onSelectMyVideo: Set<*>, onEdited: Function1<Any?, Any?>, onUploadClick: Function1<Any?, Any?>, onNeedCrop: Function1<Any?, Any?>, onBridgeOpen: Function2<Any?, Any?, Any?>, onPostActionQueued: Function1<Any?, Any?>) {
        kind = 0
        data = item
        this.items = onSelectMyVideo
        this.onSelect = onEdited
        this.onDismiss = onUploadClick
        this.onRetry = onNeedCrop
        this.extra = onBridgeOpen
        this.action = onPostActionQueued
    }

    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        // Every branch compares K() with this value; a match forces a new callback object even
        // when no input check returned true.
        val empty = d1.k_2.a
        return when (kind) {
            0 -> {
                val lazyItemScope = scopeArg as k0.d_2
                val composer = composerArg as d1.n_2
                val intVal = (flagsArg as Number).toInt()
                // Q() replaces the body only when bit 0x10 is set, bit 0x01 is clear and A() is
                // true; 0x10 may skip, 0x11 always draws.
                if ((intVal and 0x00000011) == 0x00000010 && composer.A()) {
                    composer.Q()
                } else {
                    val reply = data as VoteReply
                    // An empty Set leaves every row unselected.
                    val isSelected = (items as Set<*>).contains(reply.id)
                    // Five back-to-back groups follow, each with its own W/K/h0/r(false) sequence
                    // and each checking only its own callback plus reply; the first, second, third
                    // and fifth wrap a Function1 in CommentListBuilder with 0, 1, 2 and 3.
                    composer.W(-1633490746)
                    val selectChanged = composer.h(onSelect) or composer.h(reply)
                    var selectValue = composer.K()
                    if (selectChanged || selectValue == empty) {
                        selectValue = CommentListBuilder(onSelect, reply, 0)
                        composer.h0(selectValue)
                    }
                    val lambda = selectValue as Function0<Any?>
                    composer.r(false)
                    composer.W(-1633490746)
                    val dismissChanged = composer.h(onDismiss) or composer.h(reply)
                    var dismissValue = composer.K()
                    if (dismissChanged || dismissValue == empty) {
                        dismissValue = CommentListBuilder(onDismiss, reply, 1)
                        composer.h0(dismissValue)
                    }
                    val onUpdate = dismissValue as Function0<Any?>
                    composer.r(false)
                    composer.W(-1633490746)
                    val retryCallback = onRetry as Function1<Any?, Any?>
                    val retryChanged = composer.h(retryCallback) or composer.h(reply)
                    var retryValue = composer.K()
                    if (retryChanged || retryValue == empty) {
                        retryValue = CommentListBuilder(retryCallback, reply, 2)
                        composer.h0(retryValue)
                    }
                    val onBridgeOpen = retryValue as Function0<Any?>
                    composer.r(false)
                    composer.W(-1633490746)
                    // extra is the only Function2 among the five, so it is wrapped by
                    // DispatchAction with 4 rather than by CommentListBuilder.
                    val extraCallback = extra as Function2<Any?, Any?, Any?>
                    val extraChanged = composer.h(extraCallback) or composer.h(reply)
                    var extraValue = composer.K()
                    if (extraChanged || extraValue == empty) {
                        extraValue = DispatchAction(4, extraCallback, reply)
                        composer.h0(extraValue)
                    }
                    val onRequestLoadMore = extraValue as Function0<Any?>
                    composer.r(false)
                    composer.W(-1633490746)
                    val actionCallback = action as Function1<Any?, Any?>
                    val actionChanged = composer.h(actionCallback) or composer.h(reply)
                    var actionValue = composer.K()
                    if (actionChanged || actionValue == empty) {
                        actionValue = CommentListBuilder(actionCallback, reply, 3)
                        composer.h0(actionValue)
                    }
                    val emptyText = actionValue as Function0<Any?>
                    composer.r(false)
                    // The five callbacks reach CommentItem in the order they were built, after the
                    // reply's fields and isSelected; reordering them changes which slot each
                    // callback fills.
                    CommunityScreens.CommentItem(null, reply.nickname, reply.profileImageUrl, reply.content, reply.imageUrl, reply.authorId, reply.badge, reply.isMine, reply.isLiked, reply.createdAt, reply.likeCount, isSelected, lambda, onUpdate, onBridgeOpen, onRequestLoadMore, emptyText, composer, 0x00000000)
                    showSpacedContent(null, null, composer, 0x00000000, 3)
                }
                Unit
            }

            1 -> {
                val scope = scopeArg as i0.s_2
                val composer = composerArg as d1.n_2
                val intVal = (flagsArg as Number).toInt()
                if ((intVal and 0x00000011) == 0x00000010 && composer.A()) {
                    composer.Q()
                } else {
                    val modifier = p1.p_2.a
                    // This column node is closed by the r(true) at the end of the branch, after
                    // the SearchField and the list area are added.
                    val column = i0.u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val composed = p1.a_2.c(composer, modifier)
                    val nodeFactory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, column)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, composed)
                    // The same String shown in SearchField is also one of the inputs checked
                    // before ListSectionsLambda is rebuilt.
                    val searchModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16f, 20f)
                    val str = stringResource(R.string.placeholder_search_community, composer)
                    val str2 = data as String
                    ComposeScreens.SearchField(searchModifier, str2, str, false, 0, onSelect, null, composer, 6, 88)
                    val column2 = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    if (!(1.0f > 0.0f)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val inner = lk.b_2.J(1.0f, column2, true)
                    val windowInsetsViews = i0.a2_2.u
                    val contentPadding = i0.e_2.f(i0.d_2.f(composer).e, composer)
                    composer.W(-1224400529)
                    val list = items as List<*>
                    val retryAction = onRetry as Function0<Any?>
                    val actionList = action as List<*>
                    val pagingItems = extra as f6.c_2
                    // h checks the String, the functions and pagingItems, j the two lists; Boolean
                    // or keeps all six checks running on every call.
                    val changed = composer.h(str2) or composer.j(list) or composer.h(retryAction) or composer.h(onDismiss) or composer.j(actionList) or composer.h(pagingItems)
                    var remembered = composer.K()
                    if (changed || remembered == empty) {
                        remembered = ListSectionsLambda(str2, list, actionList, pagingItems, retryAction, onDismiss)
                        composer.h0(remembered)
                    }
                    val content = remembered as Function1<Any?, Any?>
                    composer.r(false)
                    // inner and contentPadding go in here, and null takes the place of the state
                    // argument that PullRefreshLambda passes in the same position.
                    ry.d_2.c(inner, null, contentPadding, false, null, null, null, false, null, content, composer, 0, 0x000001FA)
                    composer.r(true)
                }
                Unit
            }

            else -> {
                val sheetScope = scopeArg as i0.w_2
                val composer = composerArg as d1.n_2
                val intVal = (flagsArg as Number).toInt()
                if ((intVal and 0x00000011) == 0x00000010 && composer.A()) {
                    composer.Q()
                } else {
                    val quizRetryInfo = data as QuizRetryInfo
                    val enabled = quizRetryInfo.enabled
                    val subtitle = stringResource(R.string.lanratro_exam_wrong_subtitle, composer)
                    composer.W(-1224400529)
                    val confirmAction = items as Function0<Any?>
                    // SwitchLambda, created with 16, is rebuilt when any check on the
                    // QuizRetryInfo, onSelect, onDismiss or the Function0 from items returns true.
                    val retryChanged = composer.h(quizRetryInfo) or composer.h(onSelect) or composer.h(onDismiss) or composer.h(confirmAction)
                    var retryValue = composer.K()
                    if (retryChanged || retryValue == empty) {
                        retryValue = SwitchLambda(quizRetryInfo, onSelect, onDismiss, confirmAction, 16)
                        composer.h0(retryValue)
                    }
                    val onRetryClick = retryValue as Function0<Any?>
                    composer.r(false)
                    composer.W(-1746271574)
                    val coroutineScope = onRetry as oo.d0_2
                    val sheetState = action as z0.q2
                    val closeAction = extra as Function0<Any?>
                    // The close callback has its own inputs, the values from onRetry, action and
                    // extra, so it lives in a separate W/r(false) group and is rebuilt
                    // independently of onRetryClick.
                    val closeChanged = composer.j(coroutineScope) or composer.h(sheetState) or composer.h(closeAction)
                    var closeValue = composer.K()
                    if (closeChanged || closeValue == empty) {
                        closeValue = LaunchAction(coroutineScope, sheetState, closeAction, 8)
                        composer.h0(closeValue)
                    }
                    val onClose = closeValue as Function0<Any?>
                    composer.r(false)
                    // ComposeBlockRenderer is created on every call, not behind a K() check, and
                    // goes through l1.c_2.e before reaching BottomSheetContent.
                    CommonUiHelpers.BottomSheetContent(enabled, subtitle, onRetryClick, onClose, l1.c_2.e(-1213182090, composer, ComposeBlockRenderer(quizRetryInfo, 17)), composer, 0x00006000)
                }
                Unit
            }
        }
    }
}
