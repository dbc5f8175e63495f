/*
 * Implements a three-argument callback whose integer kind picks one of several UI sections, each
 * built by driving the composer directly. invoke casts its arguments per kind and routes them:
 * kind 0 inserts a node through the applier and slot writer, kinds 1 and 7 go to renderSheet,
 * kinds 2 and 4 go to renderAnimatedContent, and every other kind goes to renderItem. slot and
 * data hold each kind's captured values. flags carries bits that each branch shifts and masks
 * before passing them on. Every layout node follows one fixed sequence of group starts, node
 * creation or reuse, updater calls and matching ends, so the starts and ends must stay paired in
 * order.
 */
package app.sets

import actions.ActionLambda
import alignment.Alignments
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.c4_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import animation.AnimationLambda
import animation.Utils
import animation.VisibilityScope
import callbacks.ClickLambda
import app.ui5.Components
import dividers.Dividers
import extras.TextHelpers
import filters.FilterState
import handlers.SelectionLambda
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.ComposableLambdas
import layouts.Arrangements
import layouts.Boxes
import layouts.Columns
import layouts.RowGroups
import layouts.RowScopeInstance
import layouts.Rows
import layouts.SheetContentScope
import models.SheetModel
import models.TabType
import modifier.BaseModifier
import node.InspectorDefaults
import node.NodeUpdaters
import ordering.SortOrder
import pickers.Pickers
import playback.Controller
import screens.Screens
import shared.SharedObjects
import sizing.SizeLambda
import tabs.TabContentLambda
import theme.Colors
import uikit.ModifierFunctions
import uikit.UiFunctions
import units.Density
import views.ViewHosts
import widgets.Widgets

class ComposeSectionLambda : Lambda<Unit>, (Any?, Any?, Any?) -> Unit {
    /**
     * Selects the branch both in invoke and again inside each render method. It is a val, so the
     * constructor's choice holds for the object's lifetime.
     */
    val kind: Int
    /**
     * What slot holds depends on kind: a node factory for kind 0, a list for 3, a selection
     * callback for 5, a click callback for 6, a MutableIntState for 1 and 2, a FilterState for 4,
     * a SheetModel for 7, and a TabType for the tab branch.
     */
    val slot: Any?
    val data: Any?
    val flags: Int

    /**
     * General constructor. slot and data must have the types the chosen kind casts them to, or
     * invoke throws ClassCastException. data is an Anchor for kind 0, the mapper for 3, a State
     * for 5, a Controller for 2, the content lambda for 1, and a callback for 4, 7 and the tab
     * branch.
     */
    constructor(slot: Any?, data: Any?, flags: Int, kind: Int) : super(3) {
        this.kind = kind
        this.slot = slot
        this.data = data
        this.flags = flags
    }

    /**
     * Fixes kind to 6, so invoke sends this object to renderItem's sort-header branch, where value
     * is the click callback and extra is the current SortOrder.
     */
    constructor(value: () -> Any?, flags: Int, extra: SortOrder) : super(3) {
        this.kind = 6
        this.slot = value
        this.data = extra
        this.flags = flags
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // Creates the node and inserts it at the anchored slot.
                val applier = p1 as Applier
                val slots = p2 as SlotWriter
                val node = (slot as () -> Any?)()
                val anchor = data as Anchor
                // The node is written at the index the anchor resolves to, while flags serves as
                // the child index for the applier insert.
                slots.updateNode(slots.anchorIndex(anchor), node)
                applier.insert(flags, node)
                // down is called last, on the node that was just inserted, so the applier steps
                // into that node only after it is placed.
                applier.down(node)
            }
            // Kinds 3 and 5, like 6 and any kind outside 0 to 7, reach renderItem with p3 as the
            // integer key for its skip check.
            3, 5 -> renderItem(
                scope = p1 as LazyItemScope,
                composer = p2 as Composer,
                unit18Key = (p3 as Number).toInt()
            )
            // renderAnimatedContent takes no key, so these kinds always run their body and have no
            // skip path.
            2, 4 -> {
                val scope = p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                renderAnimatedContent(scope, composer)
            }
            6 -> renderItem(
                scope = p1 as LazyItemScope,
                composer = p2 as Composer,
                unit18Key = (p3 as Number).toInt()
            )
            // Kinds 1 and 7 are sheet content. renderSheet receives the key for its own skip
            // check.
            1, 7 -> renderSheet(p1 as SheetContentScope, p2 as Composer, (p3 as Number).toInt())
            else -> renderItem(
                scope = p1 as LazyItemScope,
                composer = p2 as Composer,
                unit18Key = (p3 as Number).toInt()
            )
        }
    }

    fun renderItem(
        scope: LazyItemScope,
        composer: Composer,
        unit18Key: Int
    ) {
        val empty = SharedObjects.empty
        val base = BaseModifier.instance
        // Skipping needs bit 4 of the key set, bits 0 and 6 clear, and a composer that reports
        // skipping. For example, key 16 gives 16 and 0x51 = 16, so it may skip; key 17 gives 17,
        // so it cannot.
        if ((unit18Key and 0x51) == 16) {
            val impl = composer as DefaultComposer
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            3 -> {
                // flags is shifted left three bits, masked with 0x380 and ORed with 0x40. For
                // example, flags 0x70 becomes 0x380 and then 0x3C0 before itemList receives it.
                Widgets.itemList(null, slot as List<*>, data as (Any?) -> Any?, composer, flags shl 3 and 0x380 or 0x40, 1)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(base, 8f), composer, 6)
            }
            6 -> {
                // Builds a box holding a row. The row contains the title text, an element given
                // weight 1 through Utils.weight, and a clickable inner row with the sort label and
                // icon. A divider follows outside the box.
                val paddedModifier = androidx.compose.foundation.layout.a_2.x(base, 15f, 0.0f, 2)
                val onClick = slot as () -> Any?
                val order = data as SortOrder
                val impl = composer as DefaultComposer
                // Outer box node
                impl.startReplaceableGroup(733328855)
                val boxPolicy = Boxes.measurePolicy(Alignments.boxAlignment, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val boxKeyHash = impl.compoundKeyHash
                val boxLocals = impl.currentLocalMap()
                val factory = NodeUpdaters.nodeFactory
                val boxContent = androidx.compose.ui.layout.a_2.l(paddedModifier)
                // The applier type is checked once here, and the result is reused for the row and
                // inner-row checks below.
                val validApplier = impl.applier is Applier
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                // createNode runs only while the composer is inserting. On later passes useNode is
                // called instead, so the existing node is kept.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = NodeUpdaters.setMeasurePolicy
                com.bumptech.glide.d_2.O(impl, boxPolicy, setPolicy)
                val setLocals = NodeUpdaters.setLocalMap
                com.bumptech.glide.d_2.O(impl, boxLocals, setLocals)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                // The key hash is written on first insertion, or when it differs from the
                // remembered value. An unchanged hash therefore triggers no updater call.
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.updateKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                ComposeHelpers.materializeAndStart(impl, boxContent, impl, 0, 2058660585)
                // Row with the title and the clickable sort label
                val rowModifier = androidx.compose.foundation.layout.c_2.b(base, 0.0f, 52f, 1)
                val verticalAlignment = Alignments.rowAlignment
                impl.startReplaceableGroup(693286680)
                val horizontalArrangement = Arrangements.start
                val rowPolicy = Rows.measurePolicy(horizontalArrangement, verticalAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocalMap()
                val rowContent = androidx.compose.ui.layout.a_2.l(rowModifier)
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.d_2.O(impl, rowPolicy, setPolicy)
                com.bumptech.glide.d_2.O(impl, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                ComposeHelpers.materializeAndStart(impl, rowContent, impl, 0, 2058660585)
                val rowScope = RowScopeInstance.instance
                val title = TextHelpers.spacedString(base, 3f, impl, 6, 2132017286, impl)
                val typography = i4_2.a
                c4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (impl.consume(typography) as h4_2).h, impl, 0, 0, 65534)
                androidx.compose.foundation.layout.a_2.d(Utils.weight(rowScope, base, 1.0f), impl, 0)
                // The click action is remembered. A new ActionLambda is built only when onClick
                // changed or nothing is stored yet (the SharedObjects.empty sentinel), so
                // recompositions with the same onClick reuse the same instance.
                impl.startReplaceableGroup(1157296644)
                val clickChanged = impl.changed(onClick)
                var clickAction = impl.rememberedValue()
                if (clickChanged || clickAction === empty) {
                    clickAction = ActionLambda(17, onClick)
                    impl.updateRememberedValue(clickAction)
                }
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a_2.m(base, false, clickAction as () -> Any?, 7)
                // RowGroups.startRowGroup receives the same group keys, arrangement and alignment
                // as the outer row.
                val innerPolicy = RowGroups.startRowGroup(impl, 693286680, horizontalArrangement, verticalAlignment, impl, -1323940314)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocals = impl.currentLocalMap()
                val innerContent = androidx.compose.ui.layout.a_2.l(clickableModifier)
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.d_2.O(impl, innerPolicy, setPolicy)
                com.bumptech.glide.d_2.O(impl, innerLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    ComposeHelpers.updateKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                ComposeHelpers.materializeAndStart(impl, innerContent, impl, 0, 2058660585)
                // Maps the sort order to a string resource: ordinal 0 picks 2132018884, ordinal 1
                // picks 2132018885, and any further constant throws. A new SortOrder value
                // therefore needs its own case here.
                val labelRes = when (order.ordinal) {
                    0 -> 2132018884
                    1 -> 2132018885
                    else -> throw androidx.fragment.app.y_2(0)
                }
                c4_2.b(UiFunctions.stringResource(labelRes, impl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (impl.consume(typography) as h4_2).l, impl, 0, 0, 65534)
                // gap is used for the element after the label and is passed again to the divider
                // call.
                val gap = 6f
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.p(base, gap), impl, 6)
                val iconModifier = androidx.compose.foundation.layout.c_2.l(base, 14f)
                androidx.compose.foundation.a_2.c(Components.painterResource(2131231386, impl), null, iconModifier, null, null, 0.0f, null, impl,
                    440, 120)
                // There is one endGroups call per materializeAndStart above, closing the inner
                // row, the row and then the box. The divider after them is therefore emitted
                // outside the box.
                ComposeHelpers.endGroups(impl, false, true, false, false)
                ComposeHelpers.endGroups(impl, false, true, false, false)
                ComposeHelpers.endGroups(impl, false, true, false, false)
                Dividers.divider(null, gap, Colors.dividerColor, impl, 432, 1)
            }
            5 -> {
                val state = data as State
                // The label resource comes from the type of the state's current value, read
                // through Components.stateValue.
                val label = UiFunctions.stringResource(Widgets.labelRes(Components.stateValue(state).type), composer)
                val onSelect = slot as (Any?, Any?) -> Any?
                val impl = composer as DefaultComposer
                impl.startReplaceableGroup(511388516)
                // The non-short-circuit or calls changed on both values. The ClickLambda is
                // rebuilt whenever either onSelect or state differs from the last pass.
                val invalid = impl.changed(onSelect) or impl.changed(state)
                var onClickComponent = impl.rememberedValue()
                if (invalid || onClickComponent === empty) {
                    onClickComponent = ClickLambda(2, onSelect, state)
                    impl.updateRememberedValue(onClickComponent)
                }
                impl.end(false)
                Components.actionRow(label, onClickComponent as () -> Any?, composer, 0)
            }
            else -> {
                // Reached for any kind that renderItem has no case for. slot is the TabType and
                // data is the tab callback.
                val tab = slot as TabType
                val onTabSelected = data as (Any?) -> Any?
                val impl = composer as DefaultComposer
                // Column node holding the tab row
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.columnAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocalMap()
                val factory = NodeUpdaters.nodeFactory
                val columnContent = androidx.compose.ui.layout.a_2.l(base)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.d_2.O(impl, columnPolicy, NodeUpdaters.setMeasurePolicy)
                com.bumptech.glide.d_2.O(impl, locals, NodeUpdaters.setLocalMap)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeHelpers.materializeAndStart(impl, columnContent, impl, 0, 2058660585)
                // Only two tab constants are handled: ordinal 0 selects index 0, ordinal 1 selects
                // index 1, and any other constant throws.
                val selectedIndex = when (tab.ordinal) {
                    0 -> 0
                    1 -> 1
                    else -> throw androidx.fragment.app.y_2(0)
                }
                // The tab content is wrapped as a composable lambda under a fixed key, and flags
                // is forwarded to TabContentLambda.
                Screens.tabRow(
                    selectedIndex, null,
                    ComposableLambdas.composableLambda(impl, 1368876194, TabContentLambda(tab, onTabSelected, flags, 5)), impl, 384,
                    2
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(base, 15f), impl, 6)
                // The four end calls pair with the starts above in reverse order. The call with
                // true ends the node itself.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }
        }
    }

    /**
     * Kind 2 hosts a view whose size comes from an int state. The other case, which only kind 4
     * reaches, lays out a column of filter pickers.
     */
    fun renderAnimatedContent(
        scope: VisibilityScope,
        composer: Composer
    ) {
        val empty = SharedObjects.empty
        val base = BaseModifier.instance
        when (kind) {
            2 -> {
                val paddedModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.a_2.y(base, 0.0f, 16f, 0.0f, 0.0f, 13)
                )
                val densityLocal = androidx.compose.ui.platform.e1_2.e
                val impl = composer as DefaultComposer
                val density = impl.consume(densityLocal)
                // slot must be a MutableIntState implemented by IntStateImpl, because its value is
                // read through that cast.
                val heightState = slot as MutableIntState
                // The stored int is converted with the current Density's toDp and passed as the
                // size argument for the padded modifier.
                val sizedModifier = androidx.compose.foundation.layout.c_2.b(
                    paddedModifier, 0.0f,
                    (density as Density).toDp((heightState as IntStateImpl).intValue()), 1
                )
                // onSized is remembered with heightState as its only key, so a new SizeLambda is
                // built only when a different state object arrives.
                impl.startReplaceableGroup(1157296644)
                val changed = impl.changed(heightState)
                var onSized = impl.rememberedValue()
                if (changed || onSized === empty) {
                    onSized = SizeLambda(heightState, 2)
                    impl.updateRememberedValue(onSized)
                }
                impl.end(false)
                // flags is masked with 0x70 and ORed with 0x180. For example, flags 0x1F becomes
                // 0x10 and then 0x190.
                ViewHosts.hostView(
                    androidx.compose.ui.layout.a_2.n(sizedModifier, onSized as (Any?) -> Any?), data as Controller, false, null, null, composer,
                    flags and 0x70 or 0x180, 24
                )
            }
            else -> {
                val fillModifier = androidx.compose.foundation.layout.c_2.f(base, 1.0f)
                val state = slot as FilterState
                val onSelect = data as (Any?, Any?) -> Any?
                val impl = composer as DefaultComposer
                // Column node holding one picker row per filter group
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.columnAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocalMap()
                val factory = NodeUpdaters.nodeFactory
                val columnContent = androidx.compose.ui.layout.a_2.l(fillModifier)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.d_2.O(impl, columnPolicy, NodeUpdaters.setMeasurePolicy)
                com.bumptech.glide.d_2.O(impl, locals, NodeUpdaters.setLocalMap)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeHelpers.materialize(0, columnContent, ComposerHandle(impl), impl, 2058660585)
                val spacing = 10f
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(base, spacing), impl, 6)
                impl.startReplaceableGroup(952082525)
                // Each group emits one leading element and one filterRow. With no groups the loop
                // body never runs, leaving only the column and its first element.
                for (group in state.groups) {
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(base, spacing), impl, 6)
                    // selected is the first selection whose groupId equals this group's id, or
                    // null if none matches. filterRow also receives the full selections list.
                    val selected = state.selections.firstOrNull { it.groupId == group.id }
                    val selections = state.selections
                    // Remembered values inside the loop are matched by position. Checking
                    // changed(group) rebuilds onPick when a different group lands at this
                    // position, for example after a reorder.
                    impl.startReplaceableGroup(511388516)
                    val invalid = impl.changed(onSelect) or impl.changed(group)
                    var onPick = impl.rememberedValue()
                    if (invalid || onPick === empty) {
                        onPick = SelectionLambda(13, onSelect, group)
                        impl.updateRememberedValue(onPick)
                    }
                    impl.end(false)
                    Pickers.filterRow(null, selected, selections, onPick as (Any?) -> Any?, impl, 512, 1)
                }
                // Closes the column's groups. The final end(false) pairs with the
                // startReplaceableGroup opened before the column's measure policy.
                ComposeHelpers.endGroups(impl, false, false, true, false)
                impl.end(false)
            }
        }
    }

    /**
     * Kind 1 wraps caller content in a box whose modifier depends on an int state. Kind 7
     * delegates to Screens.sheetContent. Both run after the same skip check as renderItem.
     */
    fun renderSheet(
        scope: SheetContentScope,
        composer: Composer,
        unit18Key: Int
    ) {
        if ((unit18Key and 0x51) == 16) {
            val impl = composer as DefaultComposer
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            1 -> {
                val densityLocal = androidx.compose.ui.platform.e1_2.e
                val impl = composer as DefaultComposer
                val density = impl.consume(densityLocal) as Density
                val base = BaseModifier.instance
                val animationSpec = UiFunctions.tween(0, 0, null, 7)
                // The int in slot is converted with toDp and given as the fourth value to a_2.y,
                // with the animation-composed modifier as its receiver.
                val sheetModifier = androidx.compose.foundation.layout.a_2.y(
                    ModifierFunctions.composedModifier(base, InspectorDefaults.none, AnimationLambda(2, null, animationSpec)),
                    0.0f, 0.0f, 0.0f, density.toDp(((slot as MutableIntState) as IntStateImpl).intValue()), 7
                )
                val content = data as (Any?, Any?) -> Any?
                // Box node wrapping the sheet content
                impl.startReplaceableGroup(733328855)
                val boxPolicy = Boxes.measurePolicy(Alignments.boxAlignment, false, composer)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocalMap()
                val factory = NodeUpdaters.nodeFactory
                val boxContent = androidx.compose.ui.layout.a_2.l(sheetModifier)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.d_2.O(composer, boxPolicy, NodeUpdaters.setMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, locals, NodeUpdaters.setLocalMap)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Utils.materializeWith(0, boxContent, ComposerHandle(composer), composer, impl, 2058660585)
                // The caller's content runs inside the box with flags shifted right nine bits and
                // masked with 0xe. For example, flags 0x1C00 gives 0xE, and flags 0x200 gives 0.
                content(composer, flags shr 9 and 0xe)
                // These four end calls close, in reverse order, what was opened for the box, with
                // end(true) ending the node.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }
            else -> {
                // flags is shifted right nine bits, masked with 0x70 and ORed with 8. For example,
                // flags 0xE000 gives 0x70 and then 0x78.
                Screens.sheetContent(
                    slot as SheetModel,
                    data as (Any?) -> Any?,
                    composer,
                    flags shr 9 and 0x70 or 8
                )
            }
        }
    }
}
