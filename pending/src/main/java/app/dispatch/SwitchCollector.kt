/*
 * A single flow collector bundles some two dozen collection behaviours and picks one per instance
 * through an integer kind given at construction. Each value reaching emit is cast by the chosen
 * branch, then either forwarded to a downstream collector held in target (mapped, filtered or
 * replaced) or applied as a side effect to objects held in target and state, such as press lists,
 * Compose state, ripple nodes or view-model state. Branches share no state with each other, and
 * all per-collector state lives in the two constructor arguments. Several branches track press,
 * hover and focus interactions by pairing each Release, Cancel, Exit or Unfocus with the starting
 * interaction it references.
 */
package app.dispatch

import android.os.Build
import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import auth.TokenStore
import billing.PurchaseCancelled
import billing.PurchaseCompleted
import billing.PurchaseFailed
import billing.PurchasePending
import app.purchase.PurchaseResult
import catalog.ItemDecorator
import checkout.PurchaseListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.t_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.v_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z_2
import app.paging2.f2_2
import app.paging2.i0_2
import app.paging2.p2_2
import app.paging2.u0_2
import app.paging2.v2_2
import app.paging2.z3_2
import errors.UnknownPurchaseError
import events.EventKind
import app.state2.b_2
import grouping.GroupedListViewModel
import indication.StateLayer
import items.ErrorState
import items.ItemsState
import items.LoadFailed
import items.MissingToken
import items.SourceFailed
import items.SourceLoaded
import items.SourceResult
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listing.PageItemTransform
import loader.ItemLoader
import localization.LocaleUtils
import magnifier.MagnifierPositionAnimation
import mapping.ItemMapper
import media.MediaState
import app.state5.MediaViewModel
import model.Entry
import model.Selection
import node.Invalidations
import order.PurchaseRequest
import press.PressStateNode
import remote.ItemServiceImpl
import ripple.PlatformRipple
import ripple.RippleNode
import selection.SelectionViewModel
import settings.SettingsKeys
import settings.StoredValueState
import sorting.EntryComparator
import tracking.InteractionTracker

/**
 * Kind selects the branch in emit, target is usually the downstream collector or the object being
 * updated, and state holds the branch's extra input. The casts are unchecked, so a target or state
 * of the wrong type for its kind only fails, with a ClassCastException, when a value arrives.
 */
@Suppress("UNCHECKED_CAST")
class SwitchCollector(
    val kind: Int,
    val target: Any?,
    val state: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds kind 18, where the BooleanRef records whether START has already been sent downstream.
     */
    constructor(started: Ref.BooleanRef, downstream: FlowCollector<Any?>) : this(18, downstream, started)

    /**
     * Builds kind 16, which forwards values while the predicate holds and aborts on the first
     * value that fails it.
     */
    constructor(predicate: suspend (Any?) -> Boolean, downstream: FlowCollector<Any?>) :
        this(16, downstream, predicate)

    // Sends START once, the first time the subscriber count becomes positive.
    suspend fun onCount(count: Int) {
        // Counts of zero or below never reset the flag, so a later rise above zero does not send
        // START again.
        if (count > 0) {
            val started = state as Ref.BooleanRef
            if (!started.element) {
                // The flag is raised before emitting, so it stays raised even if the downstream
                // emit throws.
                started.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Press positions are shifted by the mapper's offset. For example, a press at
                // (100, 50) with offset (10, 20) is forwarded as a press at (90, 30).
                var interaction = value as Interaction
                val mapper = state as PressOffsetMapper
                if (interaction is PressInteraction.Press) {
                    val shifted = PressInteraction.Press(interaction.pressPosition - mapper.offset)
                    // The original press is stored against its shifted copy, so the matching
                    // Cancel or Release, which refer to the original, can be rewritten to refer to
                    // the copy.
                    mapper.presses[interaction] = shifted
                    interaction = shifted
                } else if (interaction is PressInteraction.Cancel) {
                    val shifted = mapper.presses.remove(interaction.press)
                    // With no stored press, the interaction passes through unchanged and still
                    // refers to the unshifted press.
                    if (shifted != null) {
                        interaction = PressInteraction.Cancel(shifted)
                    }
                } else if (interaction is PressInteraction.Release) {
                    val shifted = mapper.presses.remove(interaction.press)
                    if (shifted != null) {
                        interaction = PressInteraction.Release(shifted)
                    }
                }
                (target as FlowCollector<Any?>).emit(interaction)
            }
            1 -> {
                // When the key is absent the lookup yields null, and a StoredValueState holding
                // null is emitted.
                val preferences = value as Preferences
                (target as FlowCollector<Any?>).emit(
                    StoredValueState(preferences[SettingsKeys.STORED_VALUE] as String?)
                )
            }
            2 -> {
                val invalidated = value as Set<String>
                // Names are compared case-insensitively but collected as spelled in state, so
                // invalidating "USERS" against a table "users" yields {"users"}. Repeats collapse
                // in the set.
                val matched = buildSet {
                    for (table in state as Array<String>) {
                        for (name in invalidated) {
                            if (table.equals(name, ignoreCase = true)) {
                                add(table)
                            }
                        }
                    }
                }
                // Invalidations touching none of the watched tables are dropped rather than
                // emitted as an empty set.
                if (matched.isNotEmpty()) {
                    (target as FlowCollector<Any?>).emit(matched)
                }
            }
            3 -> {
                val result = value as SourceResult
                val loader = state as ItemLoader
                val downstream = target as FlowCollector<Any?>
                // Without a token nothing is fetched, and a single MissingToken error is emitted
                // for the whole result.
                if (TokenStore.token().isEmpty()) {
                    downstream.emit(ErrorState(MissingToken))
                    return
                }
                if (result is SourceLoaded) {
                    // Requests are fetched one after another, and each yields exactly one
                    // emission: an items state on success, or a LoadFailed error when the call
                    // throws. A failing request therefore does not stop the later ones.
                    for (request in result.requests) {
                        val fetched = runCatching {
                            (loader.service as ItemServiceImpl).fetchItems(request.key, request.id)
                        }
                        if (fetched.exceptionOrNull() != null) {
                            downstream.emit(ErrorState(LoadFailed))
                        }
                        if (fetched.isSuccess) {
                            downstream.emit(ItemsState(ItemMapper.toItems(fetched.getOrThrow())))
                        }
                    }
                } else if (result is SourceFailed) {
                    // A failed source forwards its own error. Results of any other type emit
                    // nothing.
                    downstream.emit(ErrorState(result.error))
                }
            }
            4 -> {
                val event = value as c0_2?
                val isLast = (state as p_2).a.lastOrNull() == event
                // isLast is true when the event equals the last element of the state's a. It is
                // also true when the event is null and that list is empty, because lastOrNull then
                // returns null too.
                val item: w_2? = when (event) {
                    is y_2 -> s_2(event.a, isLast)
                    is a0_2 -> u_2(event.a, isLast)
                    is z_2 -> t_2(event.a, isLast)
                    is b0_2 -> v_2(event.a, isLast)
                    // A null event is forwarded as null.
                    null -> null
                }
                (target as FlowCollector<Any?>).emit(item)
            }
            5 -> {
                // The whole step is handed to f2_2.b, and this branch emits nothing itself.
                f2_2.b(target as f2_2, state as i0_2, value as e6.z_2)
            }
            6 -> {
                val event = value as u0_2
                // Priority 2 is verbose, so each collected event is logged only when verbose
                // logging is enabled for the "Paging" tag.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    val message = "Collected $event"
                    Log.v("Paging", message, null)
                }
                val presenter = target as b_2
                // The work runs in the context taken from the presenter's a, and emit suspends
                // until it finishes.
                withContext(presenter.a, v2_2(event, presenter, state as p2_2, null))
            }
            7 -> {
                val event = value as u0_2
                val downstream = target as FlowCollector<Any?>
                downstream.emit(event.a(state as ou.h_2))
            }
            8 -> {
                val event = value as u0_2
                val downstream = target as FlowCollector<Any?>
                downstream.emit(event.b(state as suspend (Any?) -> Any?))
            }
            9 -> {
                val event = value as u0_2
                val downstream = target as FlowCollector<Any?>
                downstream.emit((state as z3_2).a(event))
            }
            10 -> {
                // Emits true whenever the incoming selection differs from the initial one,
                // including when exactly one of the two is null.
                val changed = (value as Selection?) != (state as SelectionViewModel).initialSelection
                (target as FlowCollector<Any?>).emit(changed)
            }
            11 -> {
                val interaction = value as Interaction
                // The list holds the presses not yet released or cancelled, and an end event
                // removes the press it references. The boolean state is rewritten after every
                // interaction, so it is true exactly while at least one press is outstanding.
                val presses = target as ArrayList<Any?>
                if (interaction is PressInteraction.Press) {
                    presses.add(interaction)
                } else if (interaction is PressInteraction.Release) {
                    presses.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    presses.remove(interaction.press)
                }
                (state as MutableState<Boolean>).value = presses.isNotEmpty()
            }
            12 -> {
                val pair = value as Pair<*, *>
                val locale = pair.first as Locale
                val entries = pair.second as List<Entry>
                // Sorting happens before grouping, and the LinkedHashMap keeps the groups in the
                // order their first entry appears in the sorted list.
                val sorted = entries.sortedWith(EntryComparator(locale, 1))
                val groups = LinkedHashMap<String, MutableList<Entry>>()
                for (entry in sorted) {
                    val language = LocaleUtils.languageCode(locale)
                    // For Korean, entries are grouped by the initial consonant of their local
                    // name. For any other language they are grouped by the first character of
                    // name.
                    val key = if (language == LocaleUtils.languageCode(Locale.KOREAN)) {
                        val localName = entry.localName
                        // An empty local name, or one not starting with a precomposed syllable,
                        // falls into the "#" group.
                        if (localName.isEmpty()) {
                            "#"
                        } else {
                            // The index divides the offset from 44032 by 28 and then by 21. So
                            // 44032 gives index 0, the first of the 19 entries, and 55203 gives
                            // 11171 / 28 / 21 = 18, the last.
                            val first = localName.codePointAt(0)
                            // Only precomposed Hangul syllables have an initial consonant
                            if (first < 44032 || first > 55203) {
                                "#"
                            } else {
                                // Initial consonant of a precomposed Hangul syllable
                                arrayOf(
                                    "\u3131", "\u3132", "\u3134", "\u3137", "\u3138", "\u3139",
                                    "\u3141", "\u3142", "\u3143", "\u3145", "\u3146", "\u3147", "\u3148",
                                    "\u3149", "\u314a", "\u314b", "\u314c", "\u314d", "\u314e"
                                )[(first - 44032) / 28 / 21]
                            }
                        }
                    } else {
                        entry.name.substring(0, 1)
                    }
                    // Entries with the same key share one list, which keeps their sorted order.
                    groups.getOrPut(key) { ArrayList() }.add(entry)
                }
                (state as GroupedListViewModel).uiState.update {
                    // hasSections is false only when there were no entries. The view-model state
                    // is updated before Unit is emitted, so downstream sees the new sections when
                    // it is notified.
                    it.copy(hasSections = groups.isNotEmpty(), sections = groups, entries = sorted)
                }
                (target as FlowCollector<Any?>).emit(Unit)
            }
            13 -> {
                // Each page item is passed through a PageItemTransform built on the decorator, and
                // the transformed paging data is forwarded.
                val pagingData = e6.y_2.g(value as p2_2, PageItemTransform(state as ItemDecorator, null))
                (target as FlowCollector<Any?>).emit(pagingData)
            }
            14 -> {
                val interaction = value as Interaction
                // The counter goes up for each press and down for each release or cancel. The node
                // counts as pressed while the counter is above zero.
                val count = target as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    count.element++
                } else if (interaction is PressInteraction.Release) {
                    count.element--
                } else if (interaction is PressInteraction.Cancel) {
                    count.element--
                }
                val pressed = count.element > 0
                val node = state as PressStateNode
                // The node is invalidated only when its pressed flag actually changes, so further
                // presses while already pressed cause no extra invalidation.
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    Invalidations.invalidateNode(node)
                }
            }
            // Only failures of the downstream emit are caught here. The exception is stored in
            // state and then rethrown unchanged.
            15 -> try {
                (target as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                // Remember that the failure came from downstream
                (state as Ref.ObjectRef<Throwable?>).element = e
                throw e
            }
            16 -> {
                // The predicate runs on every value, and the first false ends collection.
                if ((state as suspend (Any?) -> Boolean)(value)) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    // The exception carries this collector as its owner, which lets the operator
                    // that started collection recognise this abort as its own.
                    throw AbortFlowException(this)
                }
            }
            17 -> {
                // The action runs to completion before the value is forwarded, and a throw from it
                // prevents the emit.
                val downstream = target as FlowCollector<Any?>
                (state as suspend (Any?) -> Any?)(value)
                downstream.emit(value)
            }
            // Subscriber counts arrive as numbers and are passed on to onCount.
            18 -> onCount((value as Number).toInt())
            19 -> {
                val interaction = value as Interaction
                // The list holds the hover, focus and press interactions still active, and each
                // end event removes the start event it references.
                val active = target as MutableObjectList<Interaction>
                if (interaction is HoverInteraction.Enter || interaction is FocusInteraction.Focus ||
                    interaction is PressInteraction.Press
                ) {
                    active.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    active.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Unfocus) {
                    active.remove(interaction.focus)
                } else if (interaction is PressInteraction.Release) {
                    active.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    active.remove(interaction.press)
                }
                // Active kinds are OR-ed into bits: focus 1, hover 2, press 4. For example,
                // hovering while pressed gives 2 or 4 = 6, and an empty list gives 0.
                var flags = 0
                active.forEach {
                    if (it is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (it is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (it is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                (state as InteractionTracker).activeFlags.intValue = flags
            }
            20 -> {
                // Pending and cancelled outcomes are ignored. Only completion and failure reach
                // the listener.
                when (val outcome = value as PurchaseResult) {
                    is PurchasePending, is PurchaseCancelled -> Unit
                    is PurchaseCompleted -> {
                        val listener = target as PurchaseListener
                        val request = state as PurchaseRequest
                        // The receipt from the outcome is reported together with the order and
                        // product ids taken from the request.
                        listener.onPurchased(request.orderId, request.productId, outcome.receipt)
                    }
                    is PurchaseFailed -> (target as PurchaseListener).onError(UnknownPurchaseError)
                }
            }
            21 -> {
                val position = value as Offset
                val animatable = target as Animatable<Offset, *>
                // The move is animated only when the current and new positions are both specified
                // and the vertical position changed. A horizontal-only change, or an unspecified
                // position, snaps immediately.
                if (animatable.value.isSpecified && position.isSpecified && animatable.value.y != position.y) {
                    (state as CoroutineScope).launch(block = MagnifierPositionAnimation(animatable, position, null))
                } else {
                    // Snapping suspends this collector until it completes. The animation branch
                    // instead launches in the state's scope and returns at once.
                    animatable.snapTo(position)
                }
            }
            22 -> {
                val current = value as MediaState
                val saved = (state as MediaViewModel).savedMedia
                var changed = false
                // With no saved media the result stays false. Otherwise any difference in uri,
                // name or size makes it true.
                if (saved != null) {
                    val differs = (saved.uri != current.uri) or (saved.name != current.name)
                    if (saved.size != current.size) {
                        changed = true
                    }
                    changed = changed or differs
                }
                (target as FlowCollector<Any?>).emit(changed)
            }
            23 -> {
                val interaction = value as Interaction
                val ripple = target as PlatformRipple
                if (interaction is PressInteraction.Press) {
                    // The ripple container is created on the first press and cached on the ripple
                    // for later presses.
                    var container = ripple.rippleContainer
                    if (container == null) {
                        container = com.bumptech.glide.d_2.g(ripple.view)
                        ripple.rippleContainer = container
                    }
                    val hostView = container.hostViewFor(ripple)
                    hostView.addRipple(
                        interaction,
                        ripple.bounded,
                        ripple.rippleSize,
                        ripple.rippleRadius,
                        ripple.color.value,
                        ripple.rippleAlpha.value.pressedAlpha,
                        ripple.invalidateRipple
                    )
                    // The host view is stored so the matching release or cancel can remove the
                    // ripple from it. If none was stored, those events do nothing.
                    ripple.rippleHostView.value = hostView
                } else if (interaction is PressInteraction.Release) {
                    ripple.rippleHostView.value?.removeRipple()
                } else if (interaction is PressInteraction.Cancel) {
                    ripple.rippleHostView.value?.removeRipple()
                } else {
                    // Hover, focus and other non-press interactions go to the state layer, which
                    // runs its work in the state's scope.
                    ripple.stateLayer.handleInteraction(interaction, state as CoroutineScope)
                }
            }
            24 -> {
                val interaction = value as Interaction
                val node = target as RippleNode
                if (interaction is PressInteraction) {
                    // Presses arriving before the node has a valid size are queued in
                    // pendingInteractions instead of being handled.
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    var layer = node.stateLayer
                    // The state layer is created on the first non-press interaction, and the draw
                    // is invalidated so the new layer gets drawn.
                    if (layer == null) {
                        layer = StateLayer(node.bounded, node.rippleAlpha)
                        Invalidations.invalidateDraw(node)
                        node.stateLayer = layer
                    }
                    layer.handleInteraction(interaction, state as CoroutineScope)
                }
            }
            else -> {
                // Every kind not listed above uses this branch. An event passes when its kind
                // equals the wanted one, and EventKind.Any lets every event through.
                val kindOfEvent = value as EventKind
                val wanted = state as EventKind
                if (wanted == EventKind.Any || kindOfEvent == wanted) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
        }
    }
}
