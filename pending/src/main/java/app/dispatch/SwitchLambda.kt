/*
 * Packs many small zero-argument actions into a single callable class, where an integer picks
 * which action runs and two untyped slots carry that action's inputs. When invoked, each case
 * casts state and argument to the types it expects, then either mutates those objects, posts work
 * to an executor, or builds and returns a new value. No state is shared between calls, and nothing
 * is kept beyond the three constructor values. The order of calls matters only inside a case, most
 * clearly in the placement pass and the semantics walk.
 */
package app.dispatch

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.q_2
import androidx.room.f1_2
import builders.ListFactory
import channels.SendChannel
import collections.CollectionUtils
import collections.EmptyItems
import collections.NoEntries
import com.bumptech.glide.request.target.g_2
import com.moloco.sdk.internal.e_2
import com.moloco.sdk.internal.f_2
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import contexts.ScopeContext
import coroutines.AppScope
import datastore.DataStoreFile
import files.StorageFiles
import focus.NodeRegistry
import foundation.LocalReaderNode
import foundation.OutlineNode
import foundation.SizedNode
import input.KeyNavigationState
import inputs.TaskInput
import keys.KeyIndexMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import launching.Launcher
import layout.LayoutLocals
import lazygrid.GridContent
import lazygrid.GridItemProvider
import lazygrid.GridState
import lazylist.ListContent
import lazylist.ListItemProvider
import app.sync3.ListState
import modifier.ModifierNode
import motion.MotionDefaults
import motion.MotionFactory
import motion.MotionSpec
import motion.MotionStep
import node.DelegatingNode
import node.InnerCoordinator
import node.LayoutNode
import node.LookaheadLayer
import node.LookaheadLayerScope
import node.MeasurePassDelegate
import node.NodeCoordinator
import node.NodeDrawScope
import node.NodeUtils
import node.ObserverHolder
import node.SemanticsModifierNode
import node.TailNode
import node.UsageByParent
import observers.LifecycleWatcher
import pager.PagerContent
import pager.PagerItemProvider
import pager.PagerState
import parsing.NumberSpec
import ranges.IndexRange
import records.NetworkStoreEntry
import requests.ActionCommand
import requests.ActionEvent
import requests.ActionRequest
import runtime.StateValue
import runtime.ValueRecorder
import saveable.StateEntry
import saveable.StateRegistry
import semantics.SemanticsConfig
import sets.ScatterSet
import snapshot.RegistryEntry
import snapshot.SnapshotStateHolder
import tasks.LoadTask
import vectors.ObjectVector
import vectors.VectorList
import views.ViewTags
import app.cancel.ActionHost
import app.cancel.ActionRunnable

/**
 * switchingField selects the branch in invoke, and state and argument are read only by that
 * branch. A mismatched pairing of index and object types fails with ClassCastException at call
 * time, not at construction. Any index from 29 upward falls through to the key-event branch.
 */
class SwitchLambda(
  @JvmField val switchingField: Int,
  @JvmField val state: Any?,
  @JvmField val argument: Any?
) : Lambda<Any?>(0), () -> Any? {

  /**
   * Branches that only act return Unit. The others return the value they build: a rounded Int, a
   * message String, a File, a provider, or a launch result.
   */
  override fun invoke(): Any? {
    return when (switchingField) {
      0 -> {
        val dragState = state as AnchoredDragState
        val scope = dragState.scope
        // The position is NaN when the anchors do not contain argument. In that case the offset
        // and velocity are left as they are, but the current value below is still updated.
        val position = dragState.anchors.positionOf(argument)
        if (!position.isNaN()) {
          val target = scope.owner
          target.offsetState.setFloatValue(position)
          // Velocity is zeroed together with the offset so that a jump straight to an anchor
          // leaves no leftover motion, and the drag target is then cleared.
          target.velocityState.setFloatValue(0.0f)
          dragState.updateDragTarget(null)
        }
        dragState.updateCurrentValue(argument)
        Unit
      }
      1 -> {
        (state as SendChannel).trySend(argument)
        Unit
      }
      2 -> {
        val host = state as ActionHost
        val executor = host.executor
        val entry = argument as NetworkStoreEntry
        // Cases 2 through 6 only hand work to the host's executor, so invoke returns before that
        // work runs. They differ only in the argument type and in the runnable wrapper and mode
        // number passed to it.
        executor.execute(f1_2(1, host, entry))
        Unit
      }
      3 -> {
        val host = state as ActionHost
        val executor = host.executor
        val ref = argument as Ref.ObjectRef<*>
        executor.execute(f1_2(2, host, ref))
        Unit
      }
      4 -> {
        val host = state as ActionHost
        val executor = host.executor
        val request = argument as ActionRequest
        executor.execute(ActionRunnable(host, request, 1))
        Unit
      }
      5 -> {
        val host = state as ActionHost
        val executor = host.executor
        val command = argument as ActionCommand
        executor.execute(f1_2(3, host, command))
        Unit
      }
      6 -> {
        val host = state as ActionHost
        val executor = host.executor
        val event = argument as ActionEvent
        executor.execute(f1_2(4, host, event))
        Unit
      }
      7 -> {
        val outlineNode = state as OutlineNode
        val shape = outlineNode.shape
        val drawScope = argument as NodeDrawScope
        // The outline is rebuilt from the draw context's current size and layout direction on each
        // call, so a change in size or direction is picked up the next time this branch runs.
        outlineNode.outline = shape.createOutline(
          drawScope.canvasScope.drawContext.currentSize(),
          drawScope.layoutDirection,
          drawScope
        )
        Unit
      }
      8 -> {
        val local = LayoutLocals.localValue
        // The layout local is read through the node and written into the shared ObjectRef, which
        // lets the caller read the result after invoke returns.
        val value = NodeUtils.currentValueOf(argument as LocalReaderNode, local)
        (state as Ref.ObjectRef<Any?>).element = value
        Unit
      }
      9 -> {
        val sizedNode = argument as SizedNode
        val density = NodeUtils.requireOwner(sizedNode).density
        sizedNode.updateExtent()
        val extent = sizedNode.getExtent()
        (0.33333334f * extent).roundToInt()
      }
      10 -> {
        val tags = ViewTags.tags
        val layout = state as FrameLayout
        val attachedToWindow = layout.isAttachedToWindow
        val attachHandler = argument as f_2
        // If the layout is already attached, the handler runs at once. Otherwise it is deferred
        // through an attach-state listener built from the layout and the handler.
        if (attachedToWindow) {
          f_2.a(attachHandler, layout)
        } else {
          layout.addOnAttachStateChangeListener(e_2(layout, attachHandler, layout))
        }
        Unit
      }
      11 -> {
        (state as MolocoInitializationListener).onMolocoInitializationStatus(argument as MolocoInitStatus)
        Unit
      }
      12 -> {
        (state as View).removeOnAttachStateChangeListener(argument as g_2)
        Unit
      }
      13 -> {
        (state as q_2).c(argument as LifecycleWatcher)
        Unit
      }
      14 -> {
        (state as (String) -> Any?).invoke(argument as String)
        Unit
      }
      15 -> {
        // When source is null, all five lists stay empty and the result is built from empty
        // collections.
        val primaryItems = ArrayList<Any?>()
        val extraFirst = ArrayList<Any?>()
        val extraSecond = ArrayList<Any?>()
        val primaryGroups = ArrayList<Any?>()
        val secondaryGroups = ArrayList<Any?>()
        val source = argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k_2?
        if (source != null) {
          val iterator = source.c.iterator()
          while (iterator.hasNext()) {
            val group = iterator.next() as List<*>
            val groupPrimary = ArrayList<Any?>()
            val groupSecondary = ArrayList<Any?>()
            val matching = ArrayList<Any?>()
            // Only entries without text are collected
            for (item in group) {
              val text = (item as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j_2).d
              if (text.isNullOrBlank()) {
                matching.add(item)
              }
            }
            // Only items without text reach this loop. Items of the first content type add to the
            // shared primary list, to the two extra lists when extras exist, and to this group's
            // primary list. Items of the second type add only to this group's secondary list.
            for (item in matching) {
              val content = (item as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j_2).e
              if (content is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l) {
                val data = content.a
                CollectionUtils.copyInto(data.d, primaryItems)
                val extras = data.e
                if (extras != null) {
                  CollectionUtils.copyInto(extras.b, extraFirst)
                  CollectionUtils.copyInto(extras.c, extraSecond)
                }
                CollectionUtils.copyInto(data.f, groupPrimary)
                continue
              }
              if (content is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.k_2) {
                CollectionUtils.copyInto(content.a, groupSecondary)
              }
            }
            // Each group of source.c appends exactly one list to both primaryGroups and
            // secondaryGroups, even an empty one, so index i in both lists refers to the same
            // source group.
            primaryGroups.add(groupPrimary)
            secondaryGroups.add(groupSecondary)
          }
        }
        val extras = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a_2(null, extraFirst, extraSecond)
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l(primaryItems, extras, primaryGroups, secondaryGroups)
      }
      16 -> {
        val set = state as ScatterSet
        val elements = set.elements
        val metadata = set.metadata
        // lastIndex is metadata.size minus 2, so the final metadata word is never visited as a
        // group. If metadata has fewer than two words, nothing is recorded.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
          var groupIndex = 0
          while (true) {
            var slots = metadata[groupIndex]
            // Skip groups whose eight slots are all empty or deleted
            if ((((slots.inv() shl 7) and slots) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
              // slotCount is 8 for every group before lastIndex and 7 for the group at lastIndex.
              // For example, with groupIndex 0 and lastIndex 2, the difference -2 inverts to 1,
              // and shifting right by 31 gives 0. With groupIndex 2, the difference 0 inverts to
              // -1, and that shift gives 1.
              val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
              for (slot in 0 until slotCount) {
                // Only slots whose low control byte is below 128 are passed to record. Shifting
                // right by 8 moves the next slot's byte into the low position, and element index
                // groupIndex*8+slot matches that slot.
                if ((0xffL and slots) < 128L) {
                  val element = elements[(groupIndex shl 3) + slot]
                  (argument as ValueRecorder).record(element)
                }
                slots = slots shr 8
              }
              // A partial group can only be the one at lastIndex, so the walk ends there.
              if (slotCount != 8) {
                return Unit
              }
            }
            if (groupIndex == lastIndex) {
              return Unit
            }
            groupIndex++
          }
        }
        Unit
      }
      17 -> {
        val defaults = MotionDefaults.DEFAULT
        // Builds a motion from a single step at index 0 with empty items, starting from the state
        // spec and ending at the argument spec.
        MotionFactory.create(
          ListFactory.of(MotionStep(0, EmptyItems.VALUE)),
          0,
          0,
          state as MotionSpec,
          argument as MotionSpec
        )
      }
      // With an IntRef of 3, the message reads "Only found 3 digits in a row, but need to parse "
      // followed by the target's own description.
      18 -> "Only found " + (state as Ref.IntRef).element + " digits in a row, but need to parse " +
        (argument as NumberSpec).describeTarget()
      19 -> {
        (state as NodeRegistry).register(argument as ModifierNode)
        Unit
      }
      20 -> {
        val context = state as Context
        // The file is resolved from the context and the data store's name only, so two stores with
        // the same name map to the same file.
        StorageFiles.fileFor(context, (argument as DataStoreFile).name)
      }
      21 -> {
        val scope = AppScope.INSTANCE
        val input = argument as TaskInput
        val task = LoadTask(input, null)
        // Launches a LoadTask on the application scope with the given context and returns the
        // launch's result field.
        Launcher.launch(scope, state as ScopeContext, false, task).result
      }
      22 -> {
        val content = (state as StateValue).value as ListContent
        val listState = argument as ListState
        // Cases 22, 24 and 25 share one pattern. They read the current content from the state
        // value and the nearest visible range from the scroll position, then build a key-to-index
        // map over that range, which the new provider keeps alongside the state.
        val range = listState.scrollPosition.nearestRange.value as IndexRange
        val keyIndexMap = KeyIndexMap(range, content)
        ListItemProvider(listState, content, keyIndexMap)
      }
      23 -> {
        val entries = NoEntries.VALUE
        val entry = argument as StateEntry
        val registry = state as StateRegistry
        RegistryEntry(registry, entries, entry)
      }
      24 -> {
        val content = (state as StateValue).value as GridContent
        val gridState = argument as GridState
        val range = (gridState.scrollPosition.nearestRange as SnapshotStateHolder).value as IndexRange
        val keyIndexMap = KeyIndexMap(range, content)
        GridItemProvider(gridState, content, keyIndexMap)
      }
      25 -> {
        val content = (state as StateValue).value as PagerContent
        val pagerState = argument as PagerState
        val range = (pagerState.scrollPosition.nearestRange as SnapshotStateHolder).value as IndexRange
        val keyIndexMap = KeyIndexMap(range, content)
        PagerItemProvider(pagerState, content, keyIndexMap)
      }
      26 -> {
        val nodes = (state as LayoutNode).nodes
        // If the aggregate kinds at the head show no node with kind bit 8, the whole chain walk is
        // skipped.
        if (((nodes.b as ModifierNode).aggregateChildKinds and 8) != 0) {
          // The walk starts at the tail and follows parent links, so nodes are visited from the
          // end of the chain toward its head.
          var node: ModifierNode? = nodes.f as TailNode
          while (node != null) {
            if ((node.kindSet and 8) != 0) {
              var current: ModifierNode? = node
              var stack: ObjectVector? = null
              while (current != null) {
                if (current is SemanticsModifierNode) {
                  val mergesDescendants = current.mergesDescendants()
                  val configRef = argument as Ref.ObjectRef<Any?>
                  // When a node merges descendants, a new config replaces whatever the ref held.
                  // Later nodes in the walk then apply into that new config, and a node that
                  // clears semantics sets its flag on the current config.
                  if (mergesDescendants) {
                    val config = SemanticsConfig()
                    configRef.element = config
                    config.mergingDescendants = true
                  }
                  if (current.clearsSemantics()) {
                    (configRef.element as SemanticsConfig).clearingSemantics = true
                  }
                  current.applySemantics(configRef.element as SemanticsConfig)
                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                  var delegate = current.delegate
                  var matchCount = 0
                  while (delegate != null) {
                    if ((delegate.kindSet and 8) != 0) {
                      // When only one delegate has kind bit 8, the walk moves straight to it
                      // without using the stack. From the second match on, the current node and
                      // each further match are pushed, and the stack is allocated lazily with room
                      // for 16.
                      if (++matchCount == 1) {
                        current = delegate
                      } else {
                        if (stack == null) {
                          stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                        }
                        if (current != null) {
                          stack.add(current)
                          current = null
                        }
                        stack.add(delegate)
                      }
                    }
                    delegate = delegate.child
                  }
                  // A single match continues the loop with current already set to that delegate.
                  // Otherwise the next node comes from the stack, and pop ends this node's walk
                  // once the stack is empty or absent.
                  if (matchCount == 1) {
                    continue
                  }
                }
                current = NodeUtils.pop(stack)
              }
            }
            node = node.parent
          }
        }
        Unit
      }
      27 -> {
        val callback = (state as ObserverHolder).owner.callback()
        if (callback != null) {
          val layer = argument as LookaheadLayer
          callback.invoke(LookaheadLayerScope(layer))
        }
        Unit
      }
      28 -> {
        val passDelegate = state as MeasurePassDelegate
        val layoutState = passDelegate.layoutState
        // Before placement, every child's order is saved and set to Int.MAX_VALUE, and its
        // usedDuringPlacement flag is cleared. Children that placeChildren reaches get a real
        // order again, so any child still at MAX_VALUE afterward was not placed in this pass.
        layoutState.childPlaceOrder = 0
        val children = layoutState.layoutNode.children()
        val childArray = children.content
        val childCount = children.count
        for (index in 0 until childCount) {
          val child = (childArray[index] as LayoutNode).layoutDelegate.measurePassDelegate!!
          child.previousPlaceOrder = child.placeOrder
          child.placeOrder = Int.MAX_VALUE
          if (child.usage == UsageByParent.InLayoutBlock) {
            child.usage = UsageByParent.NotUsed
          }
        }
        val sameLayoutState = passDelegate.layoutState
        val resetChildren = sameLayoutState.layoutNode.children()
        val resetArray = resetChildren.content
        val resetCount = resetChildren.count
        for (index in 0 until resetCount) {
          val child = (resetArray[index] as LayoutNode).layoutDelegate.measurePassDelegate!!
          child.alignmentState.usedDuringPlacement = false
        }
        // When the inner coordinator has a lookahead layer, its placedUnderLookahead flag is
        // copied to each child's layer before placement and reset to false afterward. Children
        // therefore see the flag only while placeChildren runs.
        val innerLayer = passDelegate.innerCoordinator().lookaheadLayer
        val layoutNode = sameLayoutState.layoutNode
        if (innerLayer != null) {
          val placed = innerLayer.placedUnderLookahead
          val childList = layoutNode.childList()
          val size = childList.size
          for (index in 0 until size) {
            val layer = (((childList as VectorList).get(index) as LayoutNode).nodes.e as NodeCoordinator).getLookaheadLayer()
            if (layer != null) {
              layer.placedUnderLookahead = placed
            }
          }
        }
        (argument as InnerCoordinator).measureResult().placeChildren()
        if (passDelegate.innerCoordinator().lookaheadLayer != null) {
          val childList = layoutNode.childList()
          val size = childList.size
          for (index in 0 until size) {
            val layer = (((childList as VectorList).get(index) as LayoutNode).nodes.e as NodeCoordinator).getLookaheadLayer()
            if (layer != null) {
              layer.placedUnderLookahead = false
            }
          }
        }
        val placedChildren = layoutNode.children()
        val placedArray = placedChildren.content
        val placedCount = placedChildren.count
        // A child that had a different previous order and was not placed this pass gets
        // updatePlacedState(true). A child that was also unplaced in the previous pass keeps
        // MAX_VALUE in both fields and is skipped.
        for (index in 0 until placedCount) {
          val child = (placedArray[index] as LayoutNode).layoutDelegate.measurePassDelegate!!
          val previousOrder = child.previousPlaceOrder
          val currentOrder = child.placeOrder
          // Children that were placed before but not in this pass
          if (previousOrder != currentOrder && currentOrder == Int.MAX_VALUE) {
            child.updatePlacedState(true)
          }
        }
        val alignmentChildren = layoutNode.children()
        val alignmentArray = alignmentChildren.content
        val alignmentCount = alignmentChildren.count
        for (index in 0 until alignmentCount) {
          val child = (alignmentArray[index] as LayoutNode).layoutDelegate.measurePassDelegate!!
          val alignment = child.alignmentState
          // Saving the flag as the previous value readies the next pass to compare against this
          // one.
          alignment.previousUsedDuringPlacement = alignment.usedDuringPlacement
        }
        Unit
      }
      else -> KeyNavigationState.onPreviewKeyEvent(state as KeyNavigationState, argument as KeyEvent)
    }
  }
}
