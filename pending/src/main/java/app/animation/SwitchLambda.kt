/*
 * Picks one of many unrelated two-argument behaviours by caseIndex, and casts the one captured
 * object and both arguments to the types that branch expects. The branches cover rendering
 * composable content, passing snapshot change sets to a recomposition runner or an event channel,
 * pointer and scroll handling, paging hints, alignment arithmetic on packed sizes and offsets,
 * retry timing, state saving and modifier chaining. Branches share no state apart from the
 * captured object. If caseIndex and the arguments don't match, the first cast in the branch throws
 * ClassCastException, and any index outside 0..28 runs the final else branch.
 */
package app.animation

import android.app.Activity
import android.content.res.Resources
import app.channels.EventChannel
import app.channels.SendScope
import app.channels.SendingCoroutine
import app.collections.ArraysJvm
import app.collections.TypesJVM
import app.callbacks.ObserverCallback
import app.community.ui4.stringResource
import app.content.ComposableContent
import app.coroutines.CoroutineBuilders
import app.coroutines.WorkContinuationImpl
import app.density.IntOffset
import app.density.IntSize
import app.density.LayoutDirection
import app.flags.FlagObserverRegistry
import app.gestures.ScrollByTask
import app.gestures.ScrollNode
import app.handles.PackedPosition
import app.input.PointerChange
import app.invites.InvitationScreens
import app.invites.InvitationStatus
import app.layout.NodeFactories
import app.login.singletonListOf
import app.manager.Manager
import app.modifier.Alignment
import app.modifier.BoxAlignment
import app.modifier.ComposedModifier
import app.modifier.HorizontalAlign
import app.modifier.Modifier2
import app.modifier.ModifierCompanion
import app.modifier.ModifierElement
import app.modifier.ModifierMaterializer
import app.modifier.VerticalAlign
import app.nodes.NodeUpdater
import app.pager.PageController
import app.paging.AccessHint
import app.paging2.FlowOps
import app.paging.HintSlot
import app.paging2.LoadType
import app.pointer.PointerEvent
import app.registry.ItemRegistry
import app.saving.StateSaver
import app.selection.SelectableChecks
import app.selection.SelectionContainerState
import app.selection.SelectionRegistry
import app.slots.ComposableBlock
import app.snapshot.SnapshotBackedState
import app.snapshot.StateChangeObserver
import app.snapshot.TrackedStateObject
import app.statesets.FlatSetView
import app.time.Clock
import compose.runtime.internal.Composer
import compose.runtime.internal.ComposerKt
import compose.runtime.internal.MutableState
import compose.runtime.internal.RecompositionRunner
import compose.runtime.internal.RunnerState
import compose.runtime.internal.RuntimeErrors
import compose.runtime.internal.ValueComparator
import java.io.File
import java.net.HttpURLConnection
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.pow

/**
 * Keeps one captured value and a fixed branch selector, so a given instance runs the same branch
 * on every invoke. Lambda(2) declares arity two to match Function2.
 */
class SwitchLambda(
    val captured: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Drops its middle argument, so the three-value form builds the same instance as the primary
     * constructor.
     */
    constructor(captured: Any?, ignored: Int, caseIndex: Int) : this(captured, caseIndex)

    /**
     * Side-effect branches return Unit. The rest return computed values: Boolean for 0 and 11,
     * IntOffset for 15 to 17, a Long deadline for 18, a nullable Long for 27 and the label for 28.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            0    -> {
                val current = first as FetchCouponsContinuation
                val target = second as FetchCouponsContinuation
                // True only when both current and target equal PostExit and the captured spec's
                // hold flag is false. Every other pairing yields false.
                current == FetchCouponsContinuation.PostExit &&
                    target == FetchCouponsContinuation.PostExit &&
                    !(captured as ItemExitSpec).data.hold
            }
            1    -> {
                val composer = first as Composer
                // The changed flags come from compositeHash(1), and this branch ignores the second
                // argument entirely.
                val changed = ComposerKt.compositeHash(1)
                (captured as ComposableContent).content(changed, composer)
                Unit
            }
            2    -> {
                val it1 = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f_2(
                    first as File,
                    second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.g_2
                )
                (captured as SendScope as SendingCoroutine).trySend(it1)
                Unit
            }
            3    -> {
                // Passes the activity, the composer and a fixed integer through unchanged. The
                // second argument is unused.
                com.bumptech.glide.e_2.j(
                    captured as Activity,
                    first as Composer,
                    9,
                )
                Unit
            }
            4    -> {
                val POINTER_INPUT_EVENT = first as PointerEvent
                // Both dimensions are taken from the first value, truncated to whole pixels and converted to dp.
                val globalPosition =
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g_2(
                    PointerEvent.xOf(POINTER_INPUT_EVENT.packedValue).toInt() / Resources.getSystem().displayMetrics.density,
                    PointerEvent.yOf(POINTER_INPUT_EVENT.packedValue).toInt() / Resources.getSystem().displayMetrics.density,
                )

                    (captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g_2).h = globalPosition
                Unit
            }
            5    -> {
                val button = first as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                val buttonType = second as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c_2
                val renderer = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2
                // The button goes to e first, and then its type is removed from the collection
                // reached through x.j.a, so the second argument only selects what gets removed.
                renderer.e(button)
                renderer.x.j.a.remove(buttonType)
                Unit
            }
            6    -> {
                val enabled = second as Boolean
                // Every registered observer keeps its own stored value for the key passed as the
                // first argument, and a missing entry reads as false.
                for (invalidation in (captured as FlagObserverRegistry).observers) {
                    // The stored flag is flipped when the incoming value is set.
                    val value = enabled != (invalidation.store.flags[first] == true)
                    // Worked case: with enabled true and a stored true, false is written. With
                    // enabled false, the stored value is written back unchanged, and a missing
                    // entry becomes an explicit false.
                    invalidation.store.setFlag(first, value)
                }
                Unit
            }
            7    -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    throw NullPointerException()
                }
                // Reached only when shouldExecute returns false, so nothing is emitted for this
                // group.
                composer.skipToGroupEnd()
                Unit
            }
            8    -> {
                val changedSet = first as Set<*>
                val runner = captured as RecompositionRunner
                // The state check, the recording of invalidations and the taking of the
                // continuation all happen under stateLock. The continuation is resumed only after
                // the lock is released.
                val toRecompose = synchronized(runner.stateLock) {
                    // Changes count only once the runner is at least Idle. In earlier states the
                    // set is dropped and nothing is resumed.
                    if ((runner.state.getValue() as RunnerState) >= RunnerState.Idle) {
                        val changes = runner.snapshotInvalidations
                        if (changedSet is FlatSetView) {
                            val backing = changedSet.backing
                            val elements = backing.elements
                            val metadata = backing.metadata
                            // lastIndex is two below the metadata length. With fewer than two
                            // metadata words the scan is skipped and nothing is recorded.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                // Walks the metadata in groups of eight slots; a byte below 0x80 marks a filled slot.
                                var index = 0
                                while (true) {
                                    var slot = metadata[index]
                                    // A group is examined unless every byte in it has its high bit
                                    // set and its lowest bit clear; such groups are skipped whole.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every group before lastIndex and 7 for
                                        // the last one, because the inverted difference has its
                                        // sign bit set only when index equals lastIndex. With
                                        // lastIndex 2, groups 0 and 1 scan eight slots and group 2
                                        // scans seven.
                                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                                        for (slotIndex in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // The element index is the group number times eight
                                                // plus the slot position, so group 2, slot 3 reads
                                                // elements[19].
                                                val value = elements[(index shl 3) + slotIndex]
                                                // Tracked state objects are recorded only if
                                                // isReadIn(1) holds. Any other value is recorded
                                                // unconditionally.
                                                if (value !is TrackedStateObject || value.isReadIn(1)) {
                                                    changes.add(value)
                                                }
                                            }
                                            // Shifting by eight moves the next slot's byte into
                                            // the low position that the filled-slot test reads.
                                            slot = slot shr 8
                                        }
                                        // A short group can only be the last one, so the scan ends
                                        // here.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                        } else {
                            // Plain sets get the same isReadIn(1) filter by ordinary iteration.
                            for (value in changedSet) {
                                if (value is TrackedStateObject && !value.isReadIn(1)) {
                                    continue
                                }
                                changes.add(value)
                            }
                        }
                        // Whatever takeWorkContinuation returns, possibly null, becomes
                        // toRecompose, and a null means there is nothing to resume.
                        runner.takeWorkContinuation()
                    } else {
                        null
                    }
                }
                if (toRecompose != null) {
                    (toRecompose as WorkContinuationImpl).resumeWith(Result.success(Unit))
                }
                Unit
            }
            9    -> {
                // The whole set goes to the captured channel as soon as one element passes the
                // isReadIn(4) filter, so each call sends at most once. The slot scan below walks
                // the metadata the same way branch 8 does.
                val toRecompose = first as Set<*>
                if (toRecompose is FlatSetView) {
                    val backing = toRecompose.backing
                    val elements = backing.elements
                    val metadata = backing.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        // Walks the metadata in groups of eight slots; a byte below 0x80 marks a filled slot.
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val value = elements[(index shl 3) + slotIndex]
                                        if (value !is TrackedStateObject || value.isReadIn(4)) {
                                            (captured as EventChannel).trySend(toRecompose)
                                            // Returning right after the send skips the remaining
                                            // slots and groups.
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    return Unit
                }
                // For other sets, any stops at the first matching element, which keeps the
                // single-send behaviour.
                if (toRecompose.any { value -> value !is TrackedStateObject || value.isReadIn(4) }) {
                    (captured as EventChannel).trySend(toRecompose)
                }
                Unit
            }
            10   -> {
                val change = first as PointerChange
                val delta = (second as Number).toFloat()
                // The change is consumed, and then the delta overwrites whatever value the
                // captured float holder had.
                change.consume()
                (captured as Ref.FloatRef).element = delta
                Unit
            }
            11   -> {
                val x = (first as Number).toFloat()
                val y = (second as Number).toFloat()
                val node = captured as ScrollNode
                // The scroll is launched in the node's coroutine scope, and the branch returns
                // true without waiting for the launched work.
                CoroutineBuilders.launch(node.coroutineScope(), null, null, ScrollByTask(node, x, y, null), 3)
                true
            }
            12   -> {
                val prependHint = first as HintSlot
                val appendHint = second as HintSlot
                val prependKey = prependHint.hint
                val t4 =
                captured as AccessHint
                // The captured hint replaces a slot's hint only when shouldReplace approves it for
                // that load direction. Each replacement is also emitted on the slot's flow, and
                // the tryEmit result is ignored.
                if (FlowOps.shouldReplace(
                        t4,
                        prependKey,
                        LoadType.PREPEND,
                    )
                ) {
                    prependHint.hint = t4
                    prependHint.hintFlow.tryEmit(t4)
                }
                // Append is checked on its own, so one call can update both slots, either one or
                // neither.
                if (FlowOps.shouldReplace(
                        t4,
                        appendHint.hint,
                        LoadType.APPEND,
                    )
                ) {
                    appendHint.hint = t4
                    appendHint.hintFlow.tryEmit(t4)
                }
                Unit
            }
            13   -> {
                // addRequestProperty adds rather than replaces, so repeated keys build up several
                // values on the connection.
                val key = first as String
                val value = second as String
                (captured as HttpURLConnection).addRequestProperty(key, value)
                Unit
            }
            // Aligns a zero size within the width from the first argument and returns the align
            // result as is.
            14   -> {
                (captured as HorizontalAlign).align(0, (first as Number).toInt(), second as LayoutDirection)
            }
            15   -> {
                // The first mask takes the low 32 bits of the packed size. Masking the aligned
                // value again stops a negative result, such as -5, from sign-extending into the
                // high half.
                val packed = (first as IntSize).packedValue
                // x is zero, y is the aligned position within the height.
                val v = (0L shl 32) or
                    ((captured as VerticalAlign).align(0, (packed and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                IntOffset(v)
            }
            16   -> {
                // The box alignment gets a zero size plus the packed container size, and its
                // packed result is wrapped straight into an IntOffset.
                IntOffset((captured as BoxAlignment).align(0L, (first as IntSize).packedValue, second as LayoutDirection))
            }
            17   -> {
                // The high 32 bits of the packed size are aligned and placed back in the high
                // half, with the low half left at zero. For example, an aligned value of 40 packs
                // as 40 shl 32.
                val packed = (first as IntSize).packedValue
                val v =
                (captured as Alignment).align(0, (packed shr 32).toInt(), second as LayoutDirection).toLong()
                IntOffset((v shl 32) or (0L and 0xffffffffL))
            }
            18   -> {
                // Exponential backoff in milliseconds, capped at one minute.
                val delay =
                minOf(1_000L * 2.0.pow((second as Number).toInt()).toLong(), 60_000L)
                // The result is an absolute wall-clock deadline. Attempt 3 waits 8000 ms, attempt
                // 6 would give 64000 and is capped at 60000, and a negative attempt truncates to
                // zero delay. The first argument is ignored.
                Clock.DEFAULT.currentTimeMillis() + delay
            }
            19   -> {
                // The captured function maps the first argument to a position, and its packed
                // value is rewrapped in a new PackedPosition. The second argument is ignored.
                val other = ((captured as Function1<Any?, Any?>).invoke(first) as PackedPosition).packedValue
                PackedPosition(other)
            }
            20   -> {
                val composeWatcherState = second as MutableState<*>
                // Only snapshot-backed states get past this check, because the value policy is
                // read from them below. Any other MutableState fails with the given message.
                if (composeWatcherState !is SnapshotBackedState) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                val snapshot = composeWatcherState.value
                // The saver's save function receives the first argument and the state's current
                // value. A null result skips the policy step, and the branch returns null.
                val updatedValue = ((captured as StateSaver).save as Function2<Any?, Any?, Any?>).invoke(first, snapshot)
                if (updatedValue != null) {
                    val wrappedValue = composeWatcherState.policy() as ValueComparator<Any?>
                    // A non-null saved value is passed with the state's policy to i, whose return
                    // value becomes the branch result.
                    androidx.compose.runtime.d_2.i(updatedValue, wrappedValue)
                } else {
                    null
                }
            }
            21   -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // Worked case: for changed = 2, bit 0 is 0 and the low two bits equal 2, so
                // shouldExecute receives (0, false).
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val contents = captured as List<*>
                    val size = contents.size
                    // Emits one layout node per content lambda.
                    for (index in 0 until size) {
                        val content = contents[index] as Function2<Any?, Any?, Any?>
                        val keyHash = composer.compoundKeyHash
                        val constructor = NodeFactories.CONSTRUCTOR
                        composer.startReusableNode()
                        // When inserting, a new node is built from the factory. During
                        // recomposition the existing node at this position is reused instead.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val setKeyHash = NodeFactories.SET_COMPOSITE_KEY_HASH
                        // The key hash is applied to a new node or whenever the remembered value
                        // differs from the current hash, and is left alone otherwise.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            NodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        // Each content lambda runs inside its own node with flags 0, and end(true)
                        // closes that node before the next lambda starts.
                        content.invoke(composer, 0)
                        composer.end(true)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22   -> {
                val collection = first as Set<*>
                // The pending value is null, a single set, or a list of sets. A new value that
                // adds this notification in the matching shape is then published by
                // compare-and-set.
                while (true) {
                    val observer = captured as StateChangeObserver
                    val currentInvalidations = observer.pendingChanges
                    val old = currentInvalidations.get()
                    // Shapes by example: null becomes this set, one earlier set becomes a
                    // two-element list, and an existing list grows by one.
                    val new: Collection<*> = if (old == null) collection
                    else if (old is Set<*>) {
                        TypesJVM.listOf(
                            arrayOf<Set<*>>(
                                old,
                                collection
                            )
                        ) as Collection<*>
                    } else {
                        // Any other stored type reports a runtime error and then throws instead of
                        // publishing.
                        if (old !is List<*>) {
                            RuntimeErrors.composeRuntimeError("Unexpected notification")
                            throw androidx.fragment.app.g0_2(0)
                        }
                        ArraysJvm.plus(old, singletonListOf(collection))
                    }
                    // A failed compareAndSet is retried while the reference still equals old. Once
                    // another writer changes it, the outer loop rebuilds the new value from the
                    // fresh state.
                    do {
                        if (currentInvalidations.compareAndSet(old, new)) {
                            // After a successful publish, drainChanges decides whether the
                            // executor receives a callback. The branch returns either way, so each
                            // notification is published exactly once.
                            if (StateChangeObserver.drainChanges(observer)) {
                                val callback = ObserverCallback(observer, 14)
                                (observer.onChangedExecutor as Function1<Any?, Any?>).invoke(callback)
                            }
                            return Unit
                        }
                    } while (currentInvalidations.get() === old)
                }
            }
            23   -> {
                val controller = captured as PageController
                // The controller maps the second argument to a page index before scrolling, and
                // the first argument is ignored.
                val page = controller.pageIndexFor((second as Number).toInt())
                controller.scroller.scrollToPage(page)
                Unit
            }
            24   -> {
                val value1 = first as Modifier2
                var value2: Modifier2 = second as ModifierElement
                // A composed modifier is materialized by calling its factory with the captured
                // composer and flags 0, so the chain gets a concrete modifier. Other elements are
                // appended as they are.
                if (value2 is ComposedModifier) {
                    val factory = value2.factory as Function3<Any?, Any?, Any?, Any?>
                    val composer = captured as Composer
                    value2 = ModifierMaterializer.materialize(
                        composer,
                        factory.invoke(ModifierCompanion, composer, 0) as Modifier2,
                    )
                }
                // The accumulated first modifier is chained with the element, which may have been
                // materialized.
                value1.then(value2)
            }
            25   -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // render runs only when the composer reports that the body must execute. Otherwise
                // the whole group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (captured as ComposableBlock).render(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Registers the manager under the integer key taken from the first argument.
            26   -> {
                (captured as ItemRegistry).register(
                    (first as Number).toInt(),
                    second as Manager,
                )
                Unit
            }
            27   -> {
                val offset = (second as Number).toLong()
                // Returns the offset itself when the registry reports it selectable, and null
                // otherwise. The first argument is ignored.
                if (SelectableChecks.isSelectable(captured as SelectionRegistry, offset)) offset else null
            }
            28   -> {
                val composer = first as Composer
                // The string lookup is wrapped in its own replace group, which end(false) closes
                // before the label is returned.
                composer.startReplaceGroup(-1744780674)
                val label = stringResource((captured as InvitationStatus).labelRes, composer)
                composer.end(false)
                label
            }
            else -> {
                // Renders the captured selection state with flags from compositeHash(1). The
                // second argument is ignored here.
                val composer = first as Composer
                val changed = ComposerKt.compositeHash(1)
                InvitationScreens.render(captured as SelectionContainerState, composer, changed)
                Unit
            }
        }
    }
}
