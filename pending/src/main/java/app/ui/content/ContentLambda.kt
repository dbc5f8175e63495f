/*
 * Holds two untyped arguments, a flags word and a kind number, and when invoked with a composer
 * and a changed mask it switches on kind to draw one piece of UI. Kinds 0, 1, 2 and 5 first offer
 * to skip and then build their content inline: a top app bar, a column of two action buttons split
 * by a divider, a rounded card whose body depends on a rank ordinal, or two period chips. Kinds 3,
 * 4, 6 and every other kind hand first and second to another composable. The casts of first and
 * second in each branch fix which argument types each kind accepts, and a mismatched pair throws
 * at the cast.
 */
package app.ui.content

import actions.ActionLambda
import alignment.Alignments
import androidx.compose.material3.c4_2
import androidx.compose.material3.f4_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import androidx.compose.material3.w0_2
import callbacks.Callback0
import callbacks.Callback1
import callbacks.Callback2
import checks.Checks
import commonui.CommonUiKt
import app.ui5.ComponentsKt
import composition.NodeApplier
import composition.UiComposer
import composition.UiComposerImpl
import core.UnitValue
import dividers.Dividers
import errors.ErrorScreens
import helpers.ComposeHelpers
import images.ImageResources
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.extension.ui.ChangedFlags
import layoutpolicy.Arrangements
import layoutpolicy.ColumnPolicies
import layoutpolicy.RowPolicies
import markers.ComposeMarkers
import modifiers.EmptyModifier
import outlines.ComposeOutlines
import ranks.RankState
import app.ui.compose4.ScheduleUiKt
import scheduling.ScheduleItem
import shapes.Shapes
import strings.StringResources
import app.ui.theme.ColorTokens
import uinode.NodeSetters
import app.callelio.LessonInfo
import weekly.WeekPeriod

// Content lambdas of several screens; `kind` selects which one runs.
class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Callback2 {

    /**
     * Builds a kind 1 instance and stores onSelect as first and onBack as second, the reverse of
     * the parameter order. Branch 1 reads them back the same way, casting first to Callback1 and
     * second to Callback0, so swapping either side breaks the casts.
     */
    constructor(onBack: Callback0, onSelect: Callback1, flags: Int) : this(onSelect, onBack, flags, 1)

    /**
     * changed is the mask supplied by the caller and is read only by the skip tests of the inline
     * branches. flags is fixed at construction and is only reshaped into the masks passed to
     * callees.
     */
    fun render(composer: UiComposer?, changed: Int) {
        val empty = ComposeMarkers.empty
        val start = Alignments.start
        val modifier = EmptyModifier.instance
        when (kind) {
            0 -> {
                // The skip test keeps bits 0, 1 and 3 of changed and needs exactly 2. For example,
                // changed = 2 or 6 gives 2, so the branch may skip if the composer allows it,
                // while changed = 3 gives 3 and always draws.
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // first must be an f4_2 and second a Callback0. The mask shifts flags up nine bits
                // and keeps only bits 13 to 15; for example, flags = 0x10 gives 0x2000.
                CommonUiKt.topAppBar(
                    null,
                    StringResources.string(2132018230, composer),
                    null,
                    first as f4_2,
                    second as Callback0,
                    composer,
                    0xe000 and (flags shl 9),
                    5,
                )
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val onClick = second as Callback0
                val onSelect = first as Callback1
                val impl = composer as UiComposerImpl
                // Opens the column's group before building a measure policy with top arrangement
                // and start alignment. It is paired with the endNodeGroups call that closes this
                // branch.
                impl.startGroup(-483455358)
                val measurePolicy = ColumnPolicies.column(Arrangements.top, start, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeSetters.create
                val content = androidx.compose.ui.layout.a_2.l(modifier)
                // Creating a node needs a NodeApplier. Any other applier ends in a thrown
                // NullPointerException after the c_2.T call.
                if (impl.applier !is NodeApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                impl.startNode()
                // On first insertion a new node is built from the create factory; on recomposition
                // the node already at this position is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Pushes the measure policy and the current composition locals into the node
                // through their setters.
                com.bumptech.glide.d_2.O(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                com.bumptech.glide.d_2.O(impl, locals, NodeSetters.setLocals)
                val setKey = NodeSetters.setCompoundKey
                // Reapplies the compound key only when inserting or when the remembered value
                // differs from keyHash. An unchanged key on recomposition skips the setter.
                if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), keyHash)) {
                    ComposeOutlines.applyCompoundKey(keyHash, impl, keyHash, setKey)
                }
                ComposeOutlines.materialize(impl, content, impl, 0, 2058660585)
                // The first button gets flags and 0x380, which keeps bits 7 to 9; for example,
                // flags = 0x1FF gives 0x180. Its click runs onClick, which is the stored second.
                ComponentsKt.ActionButton(flags and 0x380, 1, impl, null, StringResources.string(2132018135, impl), onClick)
                val dividerColor = ColorTokens.divider
                // Places a divider in the divider color token between the two buttons.
                Dividers.divider(androidx.compose.foundation.layout.a_2.x(modifier, 12f, 0.0f, 2), 0.0f, dividerColor, impl, 390, 2)
                val label = StringResources.string(2132017700, impl)
                // Remembers the second button's action. ActionLambda(19, onSelect, label) is
                // rebuilt only when onSelect or the label changed, or when the slot still holds
                // the empty marker. Otherwise recomposition reuses the stored Callback0.
                impl.startGroup(511388516)
                // The non-short-circuit or makes both changed calls run every time, so both values
                // are always checked.
                val invalid = impl.changed(onSelect) or impl.changed(label)
                var action = impl.rememberedValue()
                if (invalid || action === empty) {
                    action = ActionLambda(19, onSelect, label)
                    impl.updateRememberedValue(action)
                }
                impl.end(false)
                ComponentsKt.ActionButton(0, 1, impl, null, label, action as Callback0)
                ComposeOutlines.endNodeGroups(impl, false, true, false, false)
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Builds the card modifier from fill fraction 1.0, a rounded shape of radius 10
                // and the card background color, with 18 and 20 as arguments of the outermost
                // call.
                val cardModifier = androidx.compose.foundation.layout.a_2.w(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                            Shapes.rounded(10f),
                        ),
                        ColorTokens.cardBackground,
                    ),
                    18f,
                    20f,
                )
                val data = first as RankState
                val value = second as String
                val impl = composer as UiComposerImpl
                impl.startGroup(-483455358)
                val measurePolicy = ColumnPolicies.column(Arrangements.top, start, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeSetters.create
                val content = androidx.compose.ui.layout.a_2.l(cardModifier)
                // The applier check is stored once and reused before the inner row node, because
                // both nodes go through the same composer.
                val validApplier = impl.applier is NodeApplier
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                com.bumptech.glide.d_2.O(impl, measurePolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                com.bumptech.glide.d_2.O(impl, locals, setLocals)
                val setKey = NodeSetters.setCompoundKey
                if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), keyHash)) {
                    ComposeOutlines.applyCompoundKey(keyHash, impl, keyHash, setKey)
                }
                ComposeOutlines.materialize(impl, content, impl, 0, 2058660585)
                val ordinal = data.ordinal
                // The rank ordinal picks the body. Ordinal 0 draws a title, a gap and a row;
                // ordinal 1 draws a single text; any other ordinal opens and closes an empty
                // group. Each case uses its own group key.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        impl.startGroup(1941401357)
                        impl.end(false)
                    } else {
                        impl.startGroup(1941400997)
                        // The ordinal 1 body is one resource string in the textPrimary color,
                        // styled from the typography consumed through the composer.
                        val text = StringResources.string(2132018402, impl)
                        val style = (impl.consume(i4_2.a) as h4_2).l
                        c4_2.b(text, null, ColorTokens.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style, impl, 384, 0, 65530)
                        impl.end(false)
                    }
                } else {
                    impl.startGroup(1941399194)
                    val text = StringResources.string(2132018398, impl)
                    val typography = i4_2.a
                    val style = (impl.consume(typography) as h4_2).l
                    val textColor = ColorTokens.textPrimary
                    c4_2.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 384,
                        0, 65530)
                    val gap = 5f
                    // Inserts a gap of 5 between the title and the row below it.
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(modifier, gap), impl, 6)
                    val centerVertically = Alignments.centerVertically
                    // Row holding the icon, the label and the value
                    impl.startGroup(693286680)
                    // The row lays out its children from the start and centers them vertically.
                    val rowPolicy = RowPolicies.row(Arrangements.start, centerVertically, impl)
                    impl.startGroup(-1323940314)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentLocals()
                    val rowContent = androidx.compose.ui.layout.a_2.l(modifier)
                    // Reuses the applier check from the outer column before creating the row node.
                    if (!validApplier) {
                        com.bumptech.glide.c_2.T()
                        throw NullPointerException()
                    }
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    com.bumptech.glide.d_2.O(impl, rowPolicy, setMeasurePolicy)
                    com.bumptech.glide.d_2.O(impl, rowLocals, setLocals)
                    // Applies the same compound key rule as the column, using the row's own key
                    // hash.
                    if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), rowKeyHash)) {
                        ComposeOutlines.applyCompoundKey(rowKeyHash, impl, rowKeyHash, setKey)
                    }
                    ComposeOutlines.materialize(impl, rowContent, impl, 0, 2058660585)
                    // The first child of the row is an icon taken from an image resource.
                    w0_2.a(ImageResources.painter(2131231402, impl), null,
                        androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.y(modifier,
                            0.0f, 2f, 0.0f, 0.0f, 13), 14f, 12f), 0L, impl, 440, 8)
                    // spacerAndString receives a spacing of 3 and a resource id, and its result is
                    // drawn as the label in textPrimary.
                    c4_2.b(ComposeHelpers.spacerAndString(modifier, 3f, impl, 6, 2132018846, impl), null, textColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, (impl.consume(typography) as h4_2).l, impl, 384, 0, 65530)
                    // Inserts a gap of 5 between the label and the value.
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.p(modifier, gap), impl, 6)
                    val valueStyle = (impl.consume(typography) as h4_2).l
                    // The value is second cast to String and drawn in textSecondary. Its mask
                    // takes flags shifted right 27, keeps bits 1 to 3 and sets 0x180. For example,
                    // flags = 0x30000000 shifts to 6, masks to 6 and ends as 0x186.
                    c4_2.b(value, null, ColorTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                        impl, ((flags shr 27) and 0xe) or 0x180, 0, 65530)
                    // Closes the row node, and the next end closes the group opened for ordinal 0.
                    ComposeOutlines.endNodeGroups(impl, false, true, false, false)
                    impl.end(false)
                }
                // Closes the card column for every ordinal.
                ComposeOutlines.endNodeGroups(impl, false, true, false, false)
            }

            // Delegating kinds set bit 0 of flags before ChangedFlags.updateChangedFlags; for
            // example, flags = 4 becomes 5. Kind 3 needs two ScheduleItem values.
            3 -> ScheduleUiKt.LabelledItem(first as ScheduleItem, second as ScheduleItem, composer, ChangedFlags.updateChangedFlags(flags or 1))
            // Kind 4 needs a LessonInfo and a Callback1.
            4 -> ComponentsKt.LessonContent(first as LessonInfo, second as Callback1, composer, ChangedFlags.updateChangedFlags(flags or 1))
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val label = StringResources.string(2132018505, composer)
                val period = first as WeekPeriod
                // Each chip is marked selected when period equals its own WeekPeriod entry. At
                // most one chip is marked, and neither is marked for any other period.
                val isThisWeek = period == WeekPeriod.ThisWeek
                val callback = second as Callback1
                val impl = composer as UiComposerImpl
                // Each chip's click action is remembered in its own group and rebuilt through
                // ComposeHelpers.rememberAction only when callback changed or the slot holds the
                // empty marker. The two chips pass 28 and 29 as the first argument.
                impl.startGroup(1157296644)
                val changedThisWeek = impl.changed(callback)
                val rememberedThisWeek = impl.rememberedValue()
                val onThisWeek = if (changedThisWeek || rememberedThisWeek === empty) ComposeHelpers.rememberAction(28, callback, impl) else rememberedThisWeek
                impl.end(false)
                ComponentsKt.PeriodChip(label, isThisWeek, onThisWeek as Callback0, composer, 0)
                val label2 = StringResources.string(2132018504, composer)
                val isLastWeek = period == WeekPeriod.LastWeek
                // The second group repeats the check against the same callback, so both remembered
                // actions follow the same callback instance.
                impl.startGroup(1157296644)
                val changedLastWeek = impl.changed(callback)
                val rememberedLastWeek = impl.rememberedValue()
                val onLastWeek = if (changedLastWeek || rememberedLastWeek === empty) ComposeHelpers.rememberAction(29, callback, impl) else rememberedLastWeek
                impl.end(false)
                ComponentsKt.PeriodChip(label2, isLastWeek, onLastWeek as Callback0, composer, 0)
            }

            // Kind 6 needs a MainActivity and a Throwable. Every other kind value falls through to
            // k_2.P with a MainActivity and a Callback2.
            6 -> ErrorScreens.ErrorContent(first as MainActivity, second as Throwable, composer, ChangedFlags.updateChangedFlags(flags or 1))
            else -> kotlin.jvm.internal.k_2.P(first as MainActivity, second as Callback2, composer,
                ChangedFlags.updateChangedFlags(flags or 1))
        }
    }

    /**
     * Casts the first argument to a nullable UiComposer and the second to Number before rendering.
     * A non-Number second argument fails the cast, and a successful call always returns
     * UnitValue.instance.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        render(o as UiComposer?, (o1 as Number).toInt())
        return UnitValue.instance
    }
}
