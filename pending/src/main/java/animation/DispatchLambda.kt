/*
 * Packs many small callbacks into one function type: each instance holds a target object and an
 * integer kind, and invoke casts the target to the type that kind expects and runs the matching
 * action. Actions range from composition runtime work, such as grouping movable content and
 * resuming frame awaiters, to layout and scroll values, paging and channel reads, system property
 * lookups and combining flows into state flows. Instances share nothing beyond their own target.
 * The kind must match the target's real type, or the cast throws ClassCastException. Kinds outside
 * 0 to 28 fall through to building a parse error message from an InputReader.
 */
package animation

import android.text.TextUtils
import channels.BufferedChannel
import channels.ChannelResults
import collection.ObjectList
import collection.ObjectMap
import collections.IterableOps
import collections.ListOps
import com.moloco.sdk.internal.MolocoLogger
import coroutines.CancellationErrors
import app.coroutines.CoroutineScope
import coroutines.PendingContinuation
import coroutines.TaskHandle
import app.flow6.FlowOps
import flows.FlowSharing
import foundation.ClickAction
import foundation.LayoutSnapshot
import foundation.OverscrollFactory
import foundation.OverscrollLocals
import foundation.OverscrollNode
import foundation.OverscrollSettings
import foundation.ScrollNode
import foundation.TextFieldState
import gestures.FloatSource
import grouping.GroupedMap
import holders.Box
import interaction.ActionState
import interaction.PendingAction
import json.InputReader
import kr.landebex.solroro.R
import node.NodeLocals
import paging.EventLog
import paging.LoadEvent
import app.paging2.LoadType
import paging.PageEvent
import paging.PagingPresenter
import pagingui.RefreshTrigger
import compose.runtime.internal.Composer
import runtime.CompositionScheduler
import runtime.JoinedKey
import runtime.KeyInfo
import runtime.MovableContentRegistry
import runtime.SchedulerState
import runtime.ScopeHandle
import runtime.SnapshotMutableState
import snapshots.SnapshotUtils
import streams.CombinedFlow
import text.Strings
import tracking.EventTracker
import ui.ContentNode
import work.BackgroundQueue

// Shared callback body; kind selects which action runs on target.
class DispatchLambda : () -> Any? {
    /**
     * Both fields are fixed at construction. The composer and scope constructor stores the
     * composer and selects kind 21, which throws NullPointerException when invoked.
     */
    @JvmField val kind: Int; @JvmField val target: Any?
    constructor(composer: Composer, scope: ScopeHandle) { kind = 21; target = composer }
    constructor(target: Any?, kind: Int) { this.kind = kind; this.target = target }
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> SpecFactory.fromCoroutineContext((target as CoroutineScope).coroutineContext)
        // Duration falls back to 0 when the seeker has no transition. Otherwise the transition's
        // total duration is read as a Number and stored as a Long.
        1 -> { val seeker = target as TransitionSeeker; val transition = seeker.transition; seeker.durationNanos = if (transition != null) (transition.totalDuration.value as Number).toLong() else 0L }
        2 -> ((target as FloatSource).reader.read() as Number).toFloat()
        3 -> { val queue = target as BackgroundQueue; queue.executor().execute(androidx.lifecycle.n0_2(queue, 3)) }
        // Always reports TRUE after running the click action, whatever the action did.
        4 -> { (target as ClickAction).action.invoke(); java.lang.Boolean.TRUE }
        5 -> SnapshotUtils.wrap((target as TextFieldState).value)
        6 -> {
            val node = target as ScrollNode
            // Returns start padding plus content size only when the content overflows the
            // container. For content 500, container 300 and padding 16 the result is 516f; for
            // content 300 it is null.
            if (node.contentSize() > node.containerSize()) {
                (node.layoutState as SnapshotMutableState).value as LayoutSnapshot
                val size = node.contentSize()
                (node.startPadding() + size).toFloat()
            } else null
        }
        7 -> {
            val local = OverscrollLocals.localSettings
            val node = target as OverscrollNode
            // Reads the settings local as seen from this node. Without settings, both the stored
            // settings and the factory become null.
            val settings = NodeLocals.currentValueOf(node, local) as OverscrollSettings?
            node.settings = settings
            node.factory = if (settings != null) OverscrollFactory(settings.context, settings.density, settings.glowColor, settings.drawPadding) else null
        }
        // Bumps the counter only while it still equals the node's generation, so repeated calls
        // for one generation raise it once. Generation 3 with counter 3 leaves the counter at 4,
        // and a second call leaves it at 4.
        8 -> { val node = target as ContentNode; val generation = node.generation; val counter = node.counter; if (generation == counter.intValue) counter.intValue = counter.intValue + 1; Unit }
        9 -> {
            val logging = target as com.moloco.sdk.internal.a_2
            var enabled: String? = null
            try {
                // The property is read through reflection on android.os.SystemProperties. Any
                // failure there leaves enabled null, and parseBoolean of null gives false.
                val property = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, "debug.moloco.internal_logging") as String
                try {
                    // An empty property keeps enabled null; if the emptiness check itself throws,
                    // the raw value is used.
                    if (!TextUtils.isEmpty(property)) enabled = property
                } catch (e: Exception) {
                    enabled = property
                }
            } catch (e: Exception) {
                // Unreadable property leaves internal logging off.
            }
            // Only the text true, in any letter case, turns the flag on.
            logging.a = java.lang.Boolean.parseBoolean(enabled)
        }
        10 -> (target as com.moloco.sdk.internal.ortb.model.f_2).d.c
        // The nested value is wrapped only when it is non-null; otherwise the result is null.
        11 -> ((target as com.moloco.sdk.internal.publisher.nativead.p_2).b as com.moloco.sdk.internal.ortb.model.f_2).c?.let { com.moloco.sdk.internal.publisher.b0_2(it) }
        // Joins the four lists in the order a, b, c, d.
        12 -> { val assets = target as com.moloco.sdk.internal.publisher.nativead.model.m_2; ListOps.plus(ListOps.plus(ListOps.plus(assets.a, assets.b), assets.c), assets.d) }
        // Reads the isTablet boolean resource from the target's resources.
        13 -> (target as com.moloco.sdk.internal.services.r_2).a.resources.getBoolean(R.bool.isTablet)
        14 -> {
            val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n_2
            // Combines the two flows and shares the result eagerly as a state flow in renderer.c,
            // starting from false.
            val combined = CombinedFlow(renderer.f, renderer.d.f, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i_2(3, null, 0), 1)
            FlowOps.stateIn(combined, renderer.c, FlowSharing.EAGER, false)
        }
        // Clears the three references c, d and e together.
        15 -> { val stream = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c_2; stream.c = null; stream.d = null; stream.e = null }
        16 -> { (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l1_2).adShowListener?.a(); Unit }
        17 -> { (target as com.moloco.sdk.internal.publisher.c1_2).a(); Unit }
        18 -> {
            // The stored event is tracked first, then a_2.a is passed to l, in that order.
            val companion = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g_2
            (companion.i as EventTracker).track(companion.h as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g_2)
            companion.l(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a_2.a)
            Unit
        }
        19 -> {
            val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.w1_2
            // Follows the same pattern as kind 14, but the first flow comes from w1_2.d and
            // sharing happens in renderer.k.
            val combined = CombinedFlow(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.w1_2.d(renderer), renderer.i.f, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i_2(3, null, 1), 1)
            FlowOps.stateIn(combined, renderer.k, FlowSharing.EAGER, false)
        }
        20 -> {
            var userAgent = ""
            try {
                val property = System.getProperty("http.agent")
                // A missing or blank http.agent keeps the initial value, and an exception is
                // logged and keeps it too.
                if (property != null && !Strings.isBlank(property)) userAgent = property
            } catch (e: Exception) {
                MolocoLogger.error("WebBrowserUserAgentService", e.toString())
            }
            userAgent
        }
        21 -> throw NullPointerException()
        22 -> {
            // Groups the entries by key, using a JoinedKey of both keys when an object key exists
            // and the int key alone otherwise. A key seen once maps to its KeyInfo, and a repeated
            // key maps to an ObjectList of all its entries in entry order. For int keys 5, 5, 7,
            // the map holds 5 to a list of the first two entries and 7 to the third.
            val registry = target as MovableContentRegistry
            val size = registry.entries.size
            val grouped = ObjectMap(size)
            val entries = registry.entries
            val count = entries.size
            for (i in 0 until count) {
                val info = entries[i] as KeyInfo
                var value: Any = info
                val objectKey = info.objectKey
                val intKey = info.key
                val key: Any = if (objectKey != null) JoinedKey(intKey, info.objectKey) else intKey
                // For an absent key findInsertIndex returns a negative number, whose bitwise
                // inverse is the free slot written below.
                val index = grouped.findInsertIndex(key)
                val isNew = index < 0
                val existing = if (isNew) null else grouped.values[index]
                if (existing != null) {
                    // A third or later match appends to the list already stored; a second match
                    // wraps the stored entry and the new one into a list of two.
                    if (existing is ObjectList) {
                        existing.add(value)
                        value = existing
                    } else {
                        val list = ObjectList(2)
                        list.add(existing)
                        list.add(value)
                        value = list
                    }
                }
                if (isNew) {
                    val slot = index.inv()
                    grouped.keys[slot] = key
                    grouped.values[slot] = value
                } else {
                    grouped.values[index] = value
                }
            }
            GroupedMap(grouped)
        }
        23 -> {
            val scheduler = target as CompositionScheduler
            // The awaiter is taken and the state is checked under stateLock. A scheduler at or
            // below ShuttingDown throws a cancellation carrying its close cause, so the taken
            // awaiter is never resumed.
            val awaiter = synchronized(scheduler.stateLock) {
                val pending = scheduler.takeFrameAwaiter()
                if ((scheduler.state.value as SchedulerState) <= SchedulerState.ShuttingDown) {
                    throw CancellationErrors.create("Recomposer shutdown; frame clock awaiter will never resume", scheduler.closeCause)
                }
                pending
            }
            // Resumption happens after the synchronized block, so the continuation does not run
            // while stateLock is held.
            if (awaiter != null) {
                (awaiter as PendingContinuation<Unit>).resumeWith(Result.success(Unit))
            }
            Unit
        }
        24 -> ChannelResults.getOrNull((target as BufferedChannel).tryReceive()) as PendingAction?
        25 -> (target as ActionState).current
        26 -> {
            val presenter = target as PagingPresenter
            // Only the newest logged event is inspected. It is returned only when it is a
            // LoadEvent of type REFRESH, so an earlier refresh followed by any other event yields
            // null.
            val event = IterableOps.lastOrNull(((presenter.state.holder as Box).content as EventLog).events()) as PageEvent?
            if (event != null && event is LoadEvent && event.loadType == LoadType.REFRESH) event else null
        }
        // Cancels with a null cause and returns Unit.
        27 -> { (target as TaskHandle).cancel(null); Unit }
        // Each invocation emits exactly one Unit signal.
        28 -> { val signals = (target as RefreshTrigger).signals; signals.emitSignal(Unit); Unit }
        else -> "Unexpected end of input: yet to parse " + (target as InputReader).remaining()
    }
}
