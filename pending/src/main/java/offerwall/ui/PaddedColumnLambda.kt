/*
 * Lays out a screen body from the PaddingValues it receives. An outer column is padded by those
 * values and consumes them as window insets. At the top of that column sits a weight-1 column
 * holding a fixed header box with a title, followed by ContentContainer wrapping the list built by
 * WeightedContentLambda. Below that column sits InputBar. Each of the three layout nodes is
 * emitted with the same sequence: open groups, build the measure policy, create or reuse the node,
 * set policy, locals and key hash, apply the modifier, emit children, then close groups and the
 * node in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package offerwall.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorTokens
import component.ContentContainer
import model.ContentState
import screen.InputBar

/**
 * The first eight values feed InputBar, with flags and sizeFlags carrying their change bits.
 * trailingContent and changedBits feed ContentContainer. The rest are forwarded unchanged into
 * WeightedContentLambda.
 */
class PaddedColumnLambda(
    val label: String,
    val onClick: (Any) -> Unit,
    val enabled: Boolean,
    val onPress: () -> Unit,
    val onRelease: () -> Unit,
    val selected: Boolean,
    val description: String,
    val colors: y0.k_2,
    val flags: Int,
    val sizeFlags: Int,
    val trailingContent: () -> Unit,
    val changedBits: Int,
    val scope: LazyListState,
    val items: List<Any>,
    val itemContent: ContentState,
    val onSubmit: (Any) -> Unit,
    val onFocus: (Any) -> Unit,
    val onBlur: (Any) -> Unit,
    val onValueChange: (Any) -> Unit,
    val onHover: (Any) -> Unit,
    val leading: (Any) -> Unit,
    val trailing: (Any) -> Unit,
    val onHelper: (Any) -> Unit,
    val onCancel: (Any) -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        // Bits 1-3 describe p1. When they are all zero the caller gave no information, so the
        // composer is asked directly. For example, p3 = 0 with unchanged padding gives dirty = 2,
        // while changed padding gives dirty = 4.
        val dirty = if ((p3 and 0xe) == 0) p3 or (if (p2.changed(p1)) 4 else 2) else p3
        // The mask 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 means only bits 1 and 4 are set. For
        // example, dirty = 18 may skip, but dirty = 20 gives 16 and recomposes.
        if ((dirty and 0x5b) == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Outer column: weighted area on top, input bar below
            val outerModifier = Modifier.padding(p1).consumeWindowInsets(p1)
            // Every group key opened here must be closed in matching reverse order. This outer
            // column's four opens are balanced by the closes at the very end of the else branch.
            p2.startReplaceableGroup(-483455358)
            val verticalArrangement = v.k_2.c
            val horizontalAlignment = s6.d_2.t
            val outerPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, p2)
            p2.startReplaceableGroup(-1323940314)
            val outerHash = p2.compoundKeyHash
            val outerLocals = p2.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val outerContent = modifierMaterializerOf(outerModifier)
            // Computed once and reused for all three nodes below.
            val hasUiApplier = p2.applier is Applier<*>
            if (!hasUiApplier) {
                invalidApplier()
            }
            p2.startReusableNode()
            // A new node is constructed only on first insertion; on recomposition the existing
            // node is reused and only updated.
            if (p2.inserting) {
                p2.createNode(constructor)
            } else {
                p2.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(p2).set(outerPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(p2).set(outerLocals, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the remembered hash differs, so
            // unchanged nodes are not re-applied.
            if (p2.inserting || p2.rememberedValue() != outerHash) {
                p2.updateRememberedValue(outerHash)
                p2.apply(outerHash, setHash)
            }
            // The modifier is materialized onto the node before any children are emitted into it.
            outerContent(SkippableUpdater(p2), p2, 0)
            p2.startReplaceableGroup(2058660585)

            // Weighted column holding the header and the list
            val weightBase = c_2.f(Modifier, 1.0f)
            require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
            // In a Column, weighted children are measured after unweighted ones. With fill set to
            // true, this column takes all the height left after InputBar is measured.
            val innerModifier = weightBase.then(LayoutWeightElement(1.0f, true))
            p2.startReplaceableGroup(-483455358)
            val innerPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, p2)
            p2.startReplaceableGroup(-1323940314)
            val innerHash = p2.compoundKeyHash
            val innerLocals = p2.currentCompositionLocalMap
            val innerContent = modifierMaterializerOf(innerModifier)
            if (!hasUiApplier) {
                invalidApplier()
            }
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(constructor)
            } else {
                p2.useNode()
            }
            Updater<ComposeUiNode>(p2).set(innerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(p2).set(innerLocals, setLocals)
            if (p2.inserting || p2.rememberedValue() != innerHash) {
                p2.updateRememberedValue(innerHash)
                p2.apply(innerHash, setHash)
            }
            innerContent(SkippableUpdater(p2), p2, 0)
            p2.startReplaceableGroup(2058660585)

            // Header box with the title text
            val headerModifier = c_2.b(c_2.f(Modifier, 1.0f), 0.0f, 46.0f, 1)
                .background(ColorTokens.HeaderBackground)
                .padding(vertical = 14.dp)
            p2.startReplaceableGroup(733328855)
            // Box policy with propagateMinConstraints false, so the title keeps its own minimum
            // size inside the header.
            val boxPolicy = rememberBoxMeasurePolicy(s6.d_2.l, false, p2)
            p2.startReplaceableGroup(-1323940314)
            val boxHash = p2.compoundKeyHash
            val boxLocals = p2.currentCompositionLocalMap
            val boxContent = modifierMaterializerOf(headerModifier)
            if (!hasUiApplier) {
                invalidApplier()
            }
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(constructor)
            } else {
                p2.useNode()
            }
            Updater<ComposeUiNode>(p2).set(boxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(p2).set(boxLocals, setLocals)
            if (p2.inserting || p2.rememberedValue() != boxHash) {
                p2.updateRememberedValue(boxHash)
                p2.apply(boxHash, setHash)
            }
            boxContent(SkippableUpdater(p2), p2, 0)
            p2.startReplaceableGroup(2058660585)
            // The title text comes from a string resource, and its style is read from the
            // composition's current Typography.
            val title = stringResource(2132017764, p2)
            val titleStyle = (p2.consume(LocalTypography) as Typography).l
            Text(
                title,
                null,
                ColorTokens.ContentPrimary,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                p2,
                384,
                0,
                65530
            )
            // Closes the header box: inner group, node, then the two outer groups, in reverse
            // order of opening.
            p2.endReplaceableGroup()
            p2.endNode()
            p2.endReplaceableGroup()
            p2.endReplaceableGroup()

            // Only bits 7-9 of changedBits are kept, then fixed bits are added. For example,
            // changedBits = 0x3FF gives 0x380 or 0x6030 = 0x63B0. The list lambda is wrapped in
            // composableLambda under a fixed key so it stays tied to this spot in the composition.
            ContentContainer(
                changedBits and 0x380 or 0x6030,
                9,
                p2,
                null,
                trailingContent,
                composableLambda(
                    p2,
                    -1475819961,
                    WeightedContentLambda(
                        scope,
                        changedBits,
                        items,
                        itemContent,
                        onSubmit,
                        onFocus,
                        onBlur,
                        onValueChange,
                        onHover,
                        leading,
                        trailing,
                        onHelper,
                        onCancel
                    )
                ),
                false,
                false
            )
            // Closing the weighted column here makes InputBar a sibling of it inside the outer
            // column.
            p2.endReplaceableGroup()
            p2.endNode()
            p2.endReplaceableGroup()
            p2.endReplaceableGroup()

            // Input bar below the weighted area
            val shiftedFlags = flags shr 15
            val shiftedSizeFlags = sizeFlags shl 15
            InputBar(
                label,
                onClick,
                enabled,
                onPress,
                onRelease,
                selected,
                description,
                colors,
                p2,
                (shiftedFlags and 0xe000) or
                    ((shiftedFlags and 0xe) or (shiftedFlags and 0x70) or (shiftedFlags and 0x380) or (shiftedFlags and 0x1c00)) or
                    (0x70000 and shiftedSizeFlags) or
                    (0x380000 and shiftedSizeFlags) or
                    (shiftedSizeFlags and 0x1c00000),
                0
            )
            // Closes the outer column opened at the top of the else branch.
            p2.endReplaceableGroup()
            p2.endNode()
            p2.endReplaceableGroup()
            p2.endReplaceableGroup()
        }
    }
}
