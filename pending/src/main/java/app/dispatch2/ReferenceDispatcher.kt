/*
 * Routes a single-argument call to one of many behaviors, chosen by the integer passed at
 * construction, and acts on the bound receiver. Most cases cast the receiver to a view model and
 * replace its state flow value through a compare-and-set retry loop, so each new state is derived
 * from the latest snapshot. Other cases launch a coroutine in the receiver's scope, forward an
 * event, or build and attach views. Each case index must be paired with a receiver and an argument
 * of the types that case casts to, or a ClassCastException is thrown. Any index outside 0 to 28
 * falls through to the result mapper.
 */
package app.dispatch2

import android.content.res.Resources
import android.os.RemoteException
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import app.pagestate.CommunityViewModel
import app.animation.DispatchLambda
import app.board.ui.AddToSetEffect
import app.board.ui.CommunitySearchPostViewModel
import app.clickable.CancelPressCoroutine
import app.clickable.ClickableNode
import app.community.CheckPostState
import app.community.PostDetailViewModel
import app.community.SelectedItemUpdate
import app.community.WindowLayer
import app.convert.ResultMapper
import app.dispatch.ActionEvent
import app.dispatch4.SearchViewModel
import app.ui.support.UiHelpers
import app.interaction.PressEvent
import app.model.AppTerms
import app.ranking.RankingViewModel
import app.ranking.ShownStateCoroutine
import app.ranking.UpdateTypeCoroutine
import app.referral.terms.StateViewModel
import app.result.MappedResult
import app.sync.SelectedPost
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity
import java.util.regex.Pattern
import kotlin.concurrent.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Bound one-argument function references sharing one class; [caseIndex] selects the target.
 */
class ReferenceDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Returns Unit for every state-updating and event-forwarding case. Cases 16 through 20, case
     * 22 and the fallback return what their target produces instead, so a caller that reads the
     * result depends on the chosen index.
     */
    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val selectedTerms = argument as AppTerms
                val receiver = this.receiver as TermsAndPolicyViewModel
                // Retries until no other writer has changed the flow between the read and the
                // write. The new state takes the selected terms and carries over the terms field
                // from the snapshot just read, so a concurrent change to that field is not lost.
                do {
                    val flow = receiver.mutableState
                    val state = flow.value
                    val terms = state.terms
                } while (!flow.compareAndSet(state, TermsAndPolicyUiState(selectedTerms, terms)))
                return Unit
            }
            1 -> {
                val query = argument as String
                val receiver = this.receiver as SearchViewModel
                // Only the keyword changes, because copy keeps every other field of the snapshot.
                // If compareAndSet fails because another update landed first, the loop rereads the
                // value and copies again.
                do {
                    val flow = receiver.queryState
                    val state = flow.value
                } while (!flow.compareAndSet(state, state.copy(keyword = query)))
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val invalidatedIds = argument as Set<Int>
                val receiver = this.receiver as androidx.room.p_2
                // Copies the observers under the lock, so the loop below runs without holding it
                // and ignores observers added or removed in the meantime.
                val observers: List<androidx.room.z_2> = receiver.e.withLock {
                    receiver.d.values.toList()
                }
                for (wrapper in observers) {
                    val tableIds = wrapper.b
                    // An observer with no ids gets nothing, and one with a single id reuses its
                    // prepared set whole. With several ids, each hit picks the name in wrapper.c
                    // at the same position. For example, ids [3, 7] with names ["a", "b"] and
                    // invalidated {7} give {"b"}.
                    val invalidatedTables: Set<String> = when (tableIds.size) {
                        0 -> emptySet()
                        1 -> if (invalidatedIds.contains(tableIds[0])) wrapper.d else emptySet()
                        else -> buildSet {
                            tableIds.forEachIndexed { index, tableId ->
                                if (invalidatedIds.contains(tableId)) {
                                    add(wrapper.c[index])
                                }
                            }
                        }
                    }
                    if (invalidatedTables.isNotEmpty()) {
                        val client = wrapper.a.client as androidx.room.t_2
                        // When this flag is set, the observer is skipped and nothing is sent for
                        // it.
                        if (client.e.get()) {
                            continue
                        }
                        // A RemoteException is logged and swallowed, so one failed send does not
                        // stop the loop from reaching the remaining observers.
                        try {
                            client.g?.b(client.f, invalidatedTables.toTypedArray())
                        } catch (e: RemoteException) {
                            Log.w("ROOM", "Cannot broadcast invalidation", e)
                        }
                    }
                }
                return Unit
            }
            // Passes the string straight to the community access check and discards any result.
            3 -> {
                (this.receiver as CommunityViewModel).checkCommunityAccess(argument as String)
                return Unit
            }
            4 -> {
                val window = argument as WindowLayer
                val receiver = this.receiver as PostDetailViewModel
                // Uses the same retry pattern, and only the window layer field is replaced.
                do {
                    val flow = receiver.mutableState
                    val state = flow.value
                } while (!flow.compareAndSet(state, state.copy(windowLayer = window)))
                return Unit
            }
            5 -> {
                val selection = argument as SelectedPost
                val receiver = this.receiver as PostDetailViewModel
                // Stores the selection in selectedItemUpdate and keeps everything else from the
                // snapshot.
                do {
                    val flow = receiver.mutableState
                    val state = flow.value
                } while (!flow.compareAndSet(state, state.copy(selectedItemUpdate = selection)))
                return Unit
            }
            6 -> {
                val postId = argument as String
                val receiver = this.receiver as PostDetailViewModel
                // Runs the selection work as a coroutine tied to the view model's scope, so it
                // stops when that scope is cancelled. This call returns at once without waiting
                // for it.
                receiver.viewModelScope.launch(
                    block = SelectedItemUpdate(receiver, postId, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            7 -> {
                val postRef = argument as String
                val receiver = this.receiver as PostDetailViewModel
                // Nothing is recorded when the session check fails. Otherwise, a CheckPostState
                // holding the current session key and the post reference is appended to errors,
                // and the key is reread on every retry.
                if (receiver.isSessionValid()) {
                    do {
                        val flow = receiver.mutableState
                        val state = flow.value
                        val errors = state.errors
                        val sessionKey = receiver.sessionKey
                    } while (!flow.compareAndSet(state, state.copy(errors = errors + CheckPostState(sessionKey, postRef))))
                }
                return Unit
            }
            8 -> {
                val keyword = argument as String
                val receiver = this.receiver as CommunitySearchPostViewModel
                // Replaces only the keyword in the search post state.
                do {
                    val flow = receiver.readonlyUiState
                    val state = flow.value
                } while (!flow.compareAndSet(state, state.copy(keyword = keyword)))
                return Unit
            }
            9 -> {
                val keyword = argument as String
                val receiver = this.receiver as CommunitySearchPostViewModel
                // Launches the add-to-set work for the keyword in the view model scope and returns
                // before it runs.
                receiver.viewModelScope.launch(
                    block = AddToSetEffect(receiver, keyword, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            10 -> {
                val checkPostId = argument as String
                val receiver = this.receiver as CommunitySearchPostViewModel
                do {
                    val flow = receiver.readonlyUiState
                    val state = flow.value
                    // Drops every popular post whose id equals the argument. An unknown id yields
                    // an equal list, which is still written back.
                    val remaining = state.popularPosts.filter { it.id != checkPostId }
                } while (!flow.compareAndSet(state, state.copy(popularPosts = remaining)))
                return Unit
            }
            11 -> {
                val termsId = argument as String
                val receiver = this.receiver as StateViewModel
                do {
                    val flow = receiver.stateFlow
                    val state = flow.value
                    // Flips the checked flag only on entries whose termsId matches, then
                    // recomputes checkedAll from the result. For example, with two entries and one
                    // checked, toggling the other sets checkedAll to true. An empty list also
                    // gives true, because all over no elements is true.
                    val termsList = state.termsList.map {
                        if (it.termsId == termsId) it.copy(checked = !it.checked) else it
                    }
                    val checkedAll = termsList.all { it.checked }
                } while (!flow.compareAndSet(state, state.copy(termsList = termsList, checkedAll = checkedAll)))
                return Unit
            }
            12 -> {
                val input = argument as String
                val receiver = this.receiver as StateViewModel
                do {
                    val flow = receiver.stateFlow
                    val state = flow.value
                    // Removes every whitespace character, so "AB 12\t3" is stored as "AB123". The
                    // pattern is compiled again on each retry.
                    val referralCode = Pattern.compile("\\s").matcher(input).replaceAll("")
                } while (!flow.compareAndSet(state, state.copy(referralCode = referralCode)))
                return Unit
            }
            13 -> {
                val isFocused = argument as Boolean
                val receiver = this.receiver as ClickableNode
                // Gaining focus starts the interactions. Losing focus launches a cancel for each
                // pending key press, empties the map and only then reports the loss.
                if (isFocused) {
                    receiver.initializeInteractions()
                } else {
                    val keyPressInteractions = receiver.keyPressInteractions
                    // Cancels are launched only when an interaction source exists, but the map is
                    // cleared either way.
                    if (receiver.interactionSource != null) {
                        // walks the occupied slots of the map's metadata groups
                        val values = keyPressInteractions.values
                        val metadata = keyPressInteractions.metadata
                        // Each metadata long packs eight one-byte slots. The final long is never
                        // visited as a group, so lastGroup is the index of the last group scanned.
                        // A negative value means there is nothing to scan.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                // This mask test decides whether a group is walked slot by slot; a
                                // group that fails it is passed over whole.
                                if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                                    // Gives 8 for every group before lastGroup and 7 for lastGroup
                                    // itself. With group 2 and lastGroup 2, the difference 0
                                    // inverts to -1, and an unsigned shift by 31 leaves 1, so the
                                    // count is 7. With group 0 and lastGroup 2, -2 inverts to 1,
                                    // the shift gives 0, and the count is 8.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // The low byte of the shifted long is the current slot.
                                        // Only when it is under 128 is the value at index group
                                        // times eight plus slot read, and a cancel coroutine
                                        // launched for it.
                                        if ((slots and 0xffL) < 128L) {
                                            val press = values[(group shl 3) + slot] as PressEvent
                                            receiver.nodeScope().launch(
                                                block = CancelPressCoroutine(receiver, press, null) as suspend CoroutineScope.() -> Unit
                                            )
                                        }
                                        // Moves the next slot's byte into the low position.
                                        slots = slots shr 8
                                    }
                                    // A group with fewer than eight slots occurs only at
                                    // lastGroup, so the scan ends there.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                    // Runs whether or not a source was present, so the map is empty after every
                    // focus loss.
                    keyPressInteractions.clear()
                    receiver.onFocusLost()
                }
                return Unit
            }
            14 -> {
                val event = argument as ActionEvent
                val receiver = this.receiver as RankingViewModel
                do {
                    // The event is written to state before the update coroutine is launched with
                    // the same event, so the state already holds it when that coroutine is
                    // started.
                    val flow = receiver.uiStateFlow
                    val state = flow.value
                } while (!flow.compareAndSet(state, state.copy(event = event)))
                receiver.viewModelScope.launch(
                    block = UpdateTypeCoroutine(receiver, event, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            15 -> {
                val rankingId = argument as String
                val receiver = this.receiver as RankingViewModel
                // Hands the ranking id to a coroutine in the view model scope; nothing waits for
                // it.
                receiver.viewModelScope.launch(
                    block = ShownStateCoroutine(receiver, rankingId, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            16 -> {
                // Accepts any Number and converts it to Long, so both Int and Long arguments work.
                // A fractional value is truncated, so 2.9 becomes 2.
                val longValue = (argument as Number).toLong()
                // Returns whatever the receiver's method yields for the value.
                return (this.receiver as com.moloco.sdk.internal.publisher.a_2).a(longValue)
            }
            17 -> {
                val response = argument as com.moloco.sdk.internal.ortb.model.f_2
                val receiver = this.receiver as com.moloco.sdk.internal.publisher.p0_2
                // The receiver method is called with null before any new view is built.
                receiver.a(null)
                val services = receiver.l
                val uiProvider = receiver.q
                val context = receiver.a
                val events = receiver.c
                val partner = receiver.f
                val mraidFactory = receiver.h as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m_2
                val timer = receiver.j
                val bidExtension = response.d.a
                val options: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2
                // Display options come from the response's bid extension when it exists, and from
                // the fallback value otherwise. In both branches the same style object fills the
                // second and third constructor slots.
                if (bidExtension != null) {
                    val style = com.moloco.sdk.internal.l.a(bidExtension, true)
                    val layout = com.moloco.sdk.internal.l.e(bidExtension, true)
                    options = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2(layout, style, style)
                } else {
                    val fallback = com.moloco.sdk.internal.l.a.value as com.moloco.sdk.internal.ortb.model.b0_2
                    val style = com.moloco.sdk.internal.l.a(fallback, true)
                    val layout = com.moloco.sdk.internal.l.e(fallback, true)
                    options = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2(layout, style, style)
                }
                // Each call makes a fresh scope on the main dispatcher with a SupervisorJob, so a
                // failing child in it does not cancel its siblings.
                val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
                val adView = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.x_2(
                    context, events, response, options, partner, mraidFactory, timer, scope, services, uiProvider
                ) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t_2
                // Fills the holder from the response: the new view, the bid's c field, a wrapped
                // response id (or null when the id is missing) and two fields of the bid
                // extension. holder.a becomes true exactly when that extension's a is non-null.
                val holder = receiver.p
                holder.b = adView
                val bid = response.d
                holder.c = bid.c
                val responseId = response.c
                holder.d = if (responseId != null) com.moloco.sdk.internal.publisher.b0_2(responseId) else null
                val ext = bid.d
                holder.f = ext?.a?.b
                holder.g = ext?.a?.a
                holder.a = ext?.a != null
                adView.setAdShowListener(receiver.u)
                // Cancels the watcher job left by an earlier call before storing a new one, so
                // each holder keeps one running watcher.
                val previousJob = holder.e as Job?
                previousJob?.cancel(null)
                // holder.b now holds the view just created. So the view's own l() is used whenever
                // receiver.e is false; otherwise the result is the receiver's isViewShown().
                val currentView = holder.b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t_2?
                val shown = if (!receiver.e && currentView != null) currentView.l() else receiver.isViewShown()
                val shownFlow = ro.b0_2(shown, com.moloco.sdk.internal.publisher.j0_2(2, null), 2)
                val watchFlow = a1.g0_2(shownFlow, com.moloco.sdk.internal.publisher.k0_2(receiver, holder, null), 12)
                val adScope = receiver.o
                // Keeps the job on the holder so the next call can cancel it.
                holder.e = watchFlow.launchIn(adScope)
                val size = receiver.k
                // Converts the stored size from density-independent units to pixels, so at density
                // 2.0 a 320 by 50 size becomes 640 by 100. The cast truncates: density 2.625 times
                // 50 gives 131.
                val width = (size.b * Resources.getSystem().displayMetrics.density).toInt()
                val height = (size.c * Resources.getSystem().displayMetrics.density).toInt()
                val params = FrameLayout.LayoutParams(width, height)
                params.gravity = 17
                receiver.addView(adView, params)
                val blockInteractions = holder.a
                val viewContext = receiver.a
                // A full-size transparent view is added over the ad only when holder.a is true.
                // Its touches feed a new flow, which a coroutine in the receiver's scope collects.
                if (blockInteractions) {
                    val blockingView = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g0_2(viewContext, 0)
                    blockingView.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
                    blockingView.setBackgroundColor(0)
                    val touches = ro.w_2.b(0, 7, null)
                    adScope.launch(
                        block = com.moloco.sdk.internal.publisher.m0_2(touches, receiver, null) as suspend CoroutineScope.() -> Unit
                    )
                    blockingView.setOnTouchListener(com.moloco.sdk.internal.publisher.h0_2(receiver, blockingView, touches))
                    receiver.addView(blockingView)
                }
                // The label view is added last, so it comes after the ad and any blocking view in
                // the frame's child order.
                val labelPartner = receiver.f
                val adLabelView = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.h_2(labelPartner, viewContext)
                val labelParams = FrameLayout.LayoutParams(-2, -2)
                labelParams.gravity = 8388691
                adLabelView.setPadding(12, 0, 0, 12)
                adLabelView.setPrivacyUrl("https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html")
                // The render callback is a DispatchLambda bound to the receiver with case 16.
                adLabelView.setOnButtonRenderedListener(DispatchLambda(receiver, 16))
                adLabelView.setLayoutParams(labelParams)
                receiver.addView(adLabelView)
                // Returns the created view, which has already been added to the receiver.
                return adView
            }
            18 -> {
                val longValue = (argument as Number).toLong()
                // Performs the same conversion and call as case 16.
                return (this.receiver as com.moloco.sdk.internal.publisher.a_2).a(longValue)
            }
            19 -> {
                val response = argument as com.moloco.sdk.internal.ortb.model.f_2
                val receiver = this.receiver as com.moloco.sdk.internal.publisher.f1_2
                // As in case 17, the receiver method gets null first. Here the display options
                // come from the receiver's stored function applied to the bid extension, which is
                // null when the response has no bid.
                receiver.a(null)
                val bid = response.d
                val bidExtension = bid?.a
                @Suppress("UNCHECKED_CAST")
                receiver.p = (receiver.g as (Any?) -> Any?).invoke(bidExtension) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2
                receiver.q = bid?.a?.g
                val context = receiver.a
                val events = receiver.c
                val partner = receiver.f
                val componentFactory = receiver.j
                val adView = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.g0_2(
                    context, events, response, partner, componentFactory
                )
                // Unlike case 17, this records the view and response details on the slot state but
                // adds no view and starts no watcher. The caller gets the view back.
                val slotState = receiver.h
                slotState.adView = adView
                slotState.responseExt = bid?.c
                val responseId = response.c
                slotState.responseId = if (responseId != null) com.moloco.sdk.internal.publisher.b0_2(responseId) else null
                return adView
            }
            20 -> {
                // Starts the receiver's suspend function with the continuation passed as the
                // argument. The result is either the function's value or the suspension marker, so
                // the caller must treat it as a suspending call.
                val target: suspend () -> Any? =
                    (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.e1_2)::b
                @Suppress("UNCHECKED_CAST")
                return target.startCoroutineUninterceptedOrReturn(argument as Continuation<Any?>)
            }
            21 -> {
                val event = argument as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                // When the activity's static S is null, the event is dropped.
                StaticAdActivity.S?.e(event)
                return Unit
            }
            22 -> {
                val target: suspend () -> Any? =
                    (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y_2)::b
                @Suppress("UNCHECKED_CAST")
                return target.startCoroutineUninterceptedOrReturn(argument as Continuation<Any?>)
            }
            23 -> {
                val error = argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
                val receiver = this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m1_2
                // Flag i chooses which of two listeners gets the wrapped error. If the chosen
                // listener is null, the error goes nowhere.
                if (receiver.i) {
                    receiver.h?.b(UiHelpers.wrapError(error))
                } else {
                    receiver.g?.b(UiHelpers.wrapError(error))
                }
                return Unit
            }
            24 -> {
                // Forwards the event to the receiver's e method; cases 27 and 28 do the same.
                val event = argument as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x_2).e(event)
                return Unit
            }
            25 -> {
                val error = argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.l
                val receiver = this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2
                // Wraps the error in a c_2 and passes it to the receiver's a method.
                receiver.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.c_2(error))
                return Unit
            }
            26 -> {
                val expand = argument as Boolean
                val receiver = this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2
                // The expanded flag is updated before any tracker fires. The new value selects
                // either the expand or the collapse URL list, which is sent with the current
                // position and ad id. A null list sends nothing.
                receiver.i.value = expand
                val adId = receiver.h
                val trackers = receiver.x
                if (expand) {
                    val position = receiver.y
                    val expandUrls = trackers.c
                    // Position is read at call time, so the trackers get the receiver's current y.
                    if (expandUrls != null) {
                        trackers.k.a(expandUrls, null, position, adId)
                    }
                } else {
                    val position = receiver.y
                    val collapseUrls = trackers.d
                    if (collapseUrls != null) {
                        trackers.k.a(collapseUrls, null, position, adId)
                    }
                }
                return Unit
            }
            27 -> {
                // Forwards the event exactly as case 24 does.
                val event = argument as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x_2).e(event)
                return Unit
            }
            28 -> {
                // Forwards the event exactly as case 24 does.
                val event = argument as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x_2).e(event)
                return Unit
            }
            else -> return (this.receiver as ResultMapper).map(argument) as MappedResult
        }
    }
}
