/*
 * Selects by kind among several single-argument callbacks, each casting its inputs unchecked from
 * the state, offset and payload fields, so each kind must be built with fields of matching types.
 * Kind 0 places scrolled content, kind 1 runs one nested scroll step, kind 2 records snapshot
 * reads for a derived value, kind 3 drops observations not renewed under the current token, kind 4
 * searches ancestors for a focus target, kind 5 sizes a balloon view, kind 6 adds items to a lazy
 * row, and any other kind calls state with offset and then runs payload.
 */
package app.ui.compose5

import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.core.view.get
import androidx.core.view.updateLayoutParams
import balloonlayout.LayoutCallbackListener
import collection.IdentityIntMap
import collection.IdentityMap
import collection.NodeVector
import com.skydoves.balloon.compose.BalloonComposeView
import com.skydoves.balloon.compose.BalloonLayoutInfo
import common.EnumOrdinals
import focus.FocusTarget
import gestures.ScrollByScope
import gestures.ScrollLogic
import kotlin.jvm.internal.Ref
import kr.landebex.solroro.extension.ui.ComposableLambdas
import lazylist.LazyScopes
import lazyscope.LazyRowScope
import app.galnenor.open.LazyItemsLambda
import modifier.ModifierNode
import nodes.DelegatingNode
import runtime.DerivedCalculation
import runtime.DerivedValue
import runtime.ObservingComposition
import runtime.RecomposeTracker
import runtime.TrackedComposition
import snapshots.SnapshotStateObject
import utils.NodeUtils

/** Single-argument callbacks; [kind] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class LayoutCallback : (Any?) -> Any? {
    /**
     * Fixed at construction; 0 to 6 pick a case in invoke and every other value falls to the last
     * case.
     */
    @JvmField val kind: Int
    /**
     * Main input of the chosen case; the offset field beside it is the scroll limit for kind 0,
     * the expected token for kind 3, the width limit for kind 5, and the plain int argument for
     * the other kinds.
     */
    @JvmField val state: Any?
    @JvmField val offset: Int
    /**
     * Secondary input, such as the Placeable for kind 0, the read-level map for kind 2 or the
     * BooleanRef flag for kind 4.
     */
    @JvmField val payload: Any?

    constructor(state: Any?, offset: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.offset = offset
        this.payload = payload
    }

    /**
     * Same fields as the first constructor with payload and offset swapped in the parameter list,
     * so either argument order builds an identical callback.
     */
    constructor(state: Any?, payload: Any?, offset: Int, kind: Int) {
        this.kind = kind
        this.state = state
        this.payload = payload
        this.offset = offset
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = value as Placeable.PlacementScope
                val layout = state as ScrollingLayout
                // Scroll is clamped to 0..offset first; with offset 100 and scroll 30 the content
                // moves by -30, or by 30 - 100 = -70 when reversed.
                val scroll = layout.scrollState.value.coerceIn(0, offset)
                val absScroll = if (layout.isReversed) scroll - offset else -scroll
                val vertical = layout.isVertical
                val xOffset = if (vertical) 0 else absScroll
                val yOffset = if (vertical) absScroll else 0
                with(scope) {
                    (payload as Placeable).placeRelativeWithLayer(xOffset, yOffset)
                }
                return Unit
            }
            1 -> {
                val available = value as Offset
                val logic = state as ScrollLogic
                val dispatcher = logic.nestedScrollDispatcher.value
                val parent = dispatcher.parent
                // The parent dispatcher, when present, gets the first chance to consume; with no
                // parent nothing is pre-consumed.
                val preConsumed = if (parent != null) parent.onPreScroll(offset, available) else Offset.Zero
                val afterPreScroll = available - preConsumed
                val scrollScope = payload as ScrollByScope
                val reverse = logic.reverseDirection
                // With reverseDirection the delta is negated before scrollBy and the consumed
                // amount negated back. Example: available (0,10), parent pre-consumes (0,2),
                // scrollBy consumes 5 of the remaining 8, leaving (0,3) for post-scroll.
                val consumed = logic.toOffset(
                    scrollScope.scrollBy(logic.toFloat(if (reverse) afterPreScroll * -1.0f else afterPreScroll))
                )
                val directedConsumed = if (reverse) consumed * -1.0f else consumed
                val left = afterPreScroll - directedConsumed
                val postConsumed = dispatcher.dispatchPostScroll(offset, directedConsumed, left)
                return preConsumed + directedConsumed + postConsumed
            }
            2 -> {
                if (value === state as DerivedValue) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (value is SnapshotStateObject) {
                    val nestedLevel: Int = DerivedCalculation.nestingLevel.get()!!
                    val readLevels = payload as IdentityMap
                    // Keeps the smallest relative depth per object: with nesting level 3 and
                    // offset 1 the read is stored as 2, but an existing 1 is kept.
                    val recorded = readLevels.get(value) as Int?
                    readLevels.set(value, Math.min(nestedLevel - offset, recorded ?: Int.MAX_VALUE))
                }
                return Unit
            }
            3 -> {
                val composition = value as TrackedComposition
                val scope = state as RecomposeTracker
                // Runs only when the tracker's current token still equals offset and the captured
                // map equals its trackedInstances, so a callback from an older pass leaves the
                // tracker unchanged.
                if (scope.currentToken == offset) {
                    val instances = payload as IdentityIntMap
                    if (instances == scope.trackedInstances && composition is ObservingComposition) {
                        val keys = instances.keys
                        val tokens = instances.values
                        val size = instances.size
                        var destination = 0
                        // Compacts in place by sliding kept entries down to destination: with
                        // offset 7 and tokens [7, 6, 7] the middle entry is dropped and the last
                        // moves to index 1.
                        for (index in 0 until size) {
                            val instance = keys[index] as Any
                            val token = tokens[index]
                            // Instances not read with the current token are no longer observed
                            val willRemove = token != offset
                            if (willRemove) {
                                val observations = composition.observations
                                observations.remove(instance, scope)
                                val derived = instance as? DerivedValue
                                if (derived != null) {
                                    // The derived value's scope leaves derivedStates only once no
                                    // observation of it remains in the composition.
                                    if (!observations.contains(derived)) {
                                        composition.derivedStates.removeScope(derived)
                                    }
                                    val dependencies = scope.trackedDependencies
                                    if (dependencies != null) {
                                        // Shifts later keys and values left one slot and clears
                                        // the last; with size 3 and found 0, entries 1 and 2 move
                                        // to 0 and 1.
                                        val found = dependencies.indexOf(derived)
                                        if (found >= 0) {
                                            val values = dependencies.values
                                            val dependencySize = dependencies.size
                                            val dependencyKeys = dependencies.keys
                                            dependencyKeys.copyInto(dependencyKeys, found, found + 1, dependencySize)
                                            values.copyInto(values, found, found + 1, dependencySize)
                                            val last = dependencySize - 1
                                            dependencyKeys[last] = null
                                            values[last] = null
                                            dependencies.size = last
                                        }
                                        if (dependencies.size == 0) {
                                            scope.trackedDependencies = null
                                        }
                                    }
                                }
                            }
                            if (!willRemove) {
                                if (destination != index) {
                                    keys[destination] = instance
                                    tokens[destination] = token
                                }
                                destination++
                            }
                        }
                        // Clears the vacated key slots so removed instances are not held; token
                        // slots past size are left as they are.
                        for (index in destination until size) {
                            keys[index] = null
                        }
                        instances.size = destination
                        if (destination == 0) {
                            scope.trackedInstances = null
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val destination = value as FocusTarget
                // When destination equals state the callback returns false at once and nothing is
                // searched.
                if (destination == state as FocusTarget) {
                    return false
                }
                val node = destination.node
                if (!node.isAttached) {
                    throw IllegalStateException("visitAncestors called on an unattached node")
                }
                // Begins with the parent of the destination's node, inside the layout node
                // returned by NodeUtils.requireLayoutNode.
                var current: ModifierNode? = node.parent
                var layoutNode: androidx.compose.ui.node.a_2? = NodeUtils.requireLayoutNode(destination)
                var found: ModifierNode? = null
                // 0x400 is the kind-set bit of focus target nodes
                search@ while (layoutNode != null) {
                    // A layout node's chain is scanned only when the aggregate kind set read
                    // through its y.head has the focus bit; otherwise the loop goes straight to
                    // layoutNode.r().
                    if ((layoutNode.y.head.aggregateChildKindSet and 0x400) != 0) {
                        while (current != null) {
                            if ((current.kindSet and 0x400) != 0) {
                                var candidate: ModifierNode? = current
                                var stack: NodeVector? = null
                                // Depth-first search through the candidate and its delegates; the
                                // first FocusTarget met ends the whole search.
                                while (candidate != null) {
                                    if (candidate is FocusTarget) {
                                        found = candidate
                                        break@search
                                    }
                                    if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                        var delegate = candidate.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                // One matching delegate just replaces the candidate;
                                                // from the second match on, the candidate and
                                                // further matches go onto a 16-slot stack.
                                                count++
                                                if (count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // With exactly one matching delegate the loop rechecks it
                                        // directly; otherwise the next node comes from
                                        // NodeUtils.pop(stack).
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = NodeUtils.pop(stack)
                                }
                            }
                            current = current.parent
                        }
                    }
                    // Continues with layoutNode.r() and starts its chain at y.tail; a null layout
                    // node ends the loop.
                    layoutNode = layoutNode.r()
                    current = layoutNode?.y?.tail
                }
                // Running out of layout nodes without meeting a FocusTarget throws.
                if (found == null) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                var result = true
                // The ordinal from a_2.y(destination, offset) decides: 0 returns
                // a_2.z(destination), 1 and 3 set the payload flag and return true, 2 returns true
                // unchanged, others throw.
                when (EnumOrdinals.ordinal(androidx.compose.ui.focus.a_2.y(destination, offset))) {
                    0 -> result = androidx.compose.ui.focus.a_2.z(destination)
                    1 -> (payload as Ref.BooleanRef).element = true
                    2 -> {}
                    3 -> (payload as Ref.BooleanRef).element = true
                    else -> throw androidx.fragment.app.y_2(0)
                }
                return result
            }
            5 -> {
                val coordinates = value as LayoutCoordinates
                val size = coordinates.size
                val listener = state as LayoutCallbackListener
                val horizontalPadding = listener.leftPadding + listener.rightPadding
                // Width is capped so content plus both margins, paddings and extraWidth fit in
                // offset: with offset 1000, space 40 and measured width 980, 1020 exceeds 1000 so
                // width becomes 960.
                val horizontalSpace = listener.rightMargin + listener.leftMargin + horizontalPadding + listener.extraWidth
                val measuredWidth = size.width
                val contentSize = IntSize(
                    if (measuredWidth + horizontalSpace > offset) offset - horizontalSpace else measuredWidth,
                    coordinates.size.height
                )
                val view = payload as BalloonComposeView
                val balloon = view.balloon
                val contentWidth = contentSize.width
                val contentHeight = contentSize.height
                val binding = balloon.binding
                // The card's first child is resized only when the card has children, since get(0)
                // needs one.
                if (binding.balloonCard.childCount != 0) {
                    val balloonCard: ViewGroup = binding.balloonCard
                    balloonCard[0].updateLayoutParams<ViewGroup.LayoutParams> {
                        this.width = contentWidth
                        this.height = contentHeight
                    }
                }
                view.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.width = contentWidth
                    this.height = contentSize.height
                }
                // Publishes the capped size with the x and y of a_2.p(coordinates) by replacing
                // balloonLayoutInfo's value.
                view.balloonLayoutInfo.value = BalloonLayoutInfo(
                    androidx.compose.ui.layout.a_2.p(coordinates).x,
                    androidx.compose.ui.layout.a_2.p(coordinates).y,
                    contentWidth,
                    contentSize.height
                )
                return Unit
            }
            6 -> {
                val scope = value as LazyRowScope
                // Builds item content from LazyItemsLambda holding offset, the state list and the
                // payload callback, with Int.MAX_VALUE as the second argument.
                LazyScopes.items(
                    scope,
                    Int.MAX_VALUE,
                    null,
                    ComposableLambdas.composableLambda(
                        368658287,
                        LazyItemsLambda(offset, 2, state as List<*>, payload as () -> Unit),
                        true
                    ),
                    6
                )
                return Unit
            }
            else -> {
                (state as (Int) -> Any?).invoke(offset)
                (payload as () -> Any?).invoke()
                // State is called with offset first and payload runs after it; both results are
                // discarded.
                return Unit
            }
        }
    }
}
