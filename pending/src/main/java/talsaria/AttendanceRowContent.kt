/*
 * Composes one attendance row: a padded horizontal row holding a 43dp image picked by count, a 6dp
 * spacer, a weighted column with a label and the caller's content, and a PriceRow with the item's
 * ralveNo and formatted amount. Each layout node is emitted by hand in a fixed order: read the key
 * hash and locals, start a reusable node, create or reuse it, set measure policy, locals, key hash
 * and modifier, emit children, then end the node. Each end(true) pairs with one startReusableNode.
 */
package talsaria

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import app.actions2.PainterImage
import app.community6.CommunityUi
import app.layout.measure2.ComposeNode
import app.model.RalveNoAmount
import app.modifier.Alignment
import app.modifier.Modifier2
import app.modifier.ModifierMaterializer
import app.offerwall.ui.marquee
import app.theme3.FontFamilies
import app.theme3.ScreenColors
import app.ui.compose2.formatNumber
import app.ui.compose5.SolroroText
import app.ui.event.PriceRow
import checks.Preconditions
import compose.runtime.internal.Composer
import compose.runtime.internal.NodeUpdater
import functions.SuspendFunction2
import ui.layout.Arrangement
import ui.layout.ColumnMeasurePolicy
import ui.layout.RowLayoutBuilder
import ui.layout.Spacers
import util.StringBuilderUtils

class AttendanceRowContent(
    val count: Int,
    val item: RalveNoAmount,
    val label: String,
    val content: SuspendFunction2
) : SuspendFunction2 {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {

        val composer = p1 as Composer
        val rawOrder = (p2 as Number).toInt()
        // When the low two flag bits equal 2 and skipping is allowed, the whole row is skipped.
        // For example, flags 6 skip and flags 7 recompose.
        if ((rawOrder and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val mod = Modifier2
            val aligned = mod.padding(
                horizontal = 14.dp,
                vertical = 16.dp
            )
            val rowPolicy = RowLayoutBuilder.rowMeasurePolicy(
                Arrangement.Start,
                Alignment.CenterVertically,
                composer,
                48
            )

            // These are read before startReusableNode and applied to the node by the setters
            // below.
            val scopeUI = composer.compoundKeyHash
            val userWinUI = composer.currentCompositionLocalMap
            val modStep1 = ModifierMaterializer.materialize(composer, aligned)

            val componentType = ComposeNode.nodeFactory

            composer.startReusableNode()
            // A new node comes from the factory only while inserting. On recomposition the
            // existing node is reused and only updated.
            if (composer.inserting) {

                composer.createNode(componentType)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(
                ComposeNode.setMeasurePolicy,
                composer,
                rowPolicy
            )
            NodeUpdater.set(
                ComposeNode.setCompositionLocals,
                composer,
                userWinUI
            )
            val sety = ComposeNode.setCompositeKeyHash
            // The key hash is written only on insert or when the remembered value differs from the
            // current hash, so an unchanged row skips that update.
            if (composer.inserting || composer.rememberedValue() != scopeUI) {
                StringBuilderUtils.applyCompositeKeyHash(
                    scopeUI, composer,
                    scopeUI, sety
                )
            }
            NodeUpdater.set(
                ComposeNode.setModifier,
                composer,
                modStep1
            )


            val painter = CommunityUi.painterResource(count, 0, composer)
            val modImage = mod.size(43.dp)

            PainterImage(
                painter,
                null,
                modImage,
                null,
                null,
                0.0f,
                null,
                composer,
                432, 120
            )

            Spacers.spacer(composer, mod.width(6.dp))
            if (!(1.0f > 0.0f)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true lets this column take all the width left after the 43dp
            // image and 6dp spacer, keeping 23dp free at its end.
            val weighted = LayoutWeightElement(
                1.0f,
                true
            ).padding(end = 23.dp)

            // The second node is a top-to-bottom column aligned to the start, built with the same
            // steps and node factory as the row.
            val startX = ColumnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start, composer, 0
            )
            val startY = composer.compoundKeyHash
            val ctxPhase = composer.currentCompositionLocalMap
            val modPhase = ModifierMaterializer.materialize(composer, weighted)

            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(componentType)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(
                ComposeNode.setMeasurePolicy, composer, startX
            )
            NodeUpdater.set(ComposeNode.setCompositionLocals, composer, ctxPhase)
            val initsPhase = ComposeNode.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != startY) {
                StringBuilderUtils.applyCompositeKeyHash(
                    startY, composer, startY,
                    initsPhase
                )
            }
            NodeUpdater.set(ComposeNode.setModifier, composer, modPhase)

            val inlineModifier = marquee(mod, 0L, 3)

            // The typography local is read inside its own replace group, which ends right after.
            // Its labelStyle styles the label.
            composer.startReplaceGroup(1476397810)
            val constants = FontFamilies
            val props = composer.consume(constants.localTypography) as ScreenColors
            composer.end(false)

            val masterRef = props.labelStyle
            SolroroText.plain(
                label,
                inlineModifier,
                0L,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0, false, 1, 0,
                null, masterRef, composer, 0, 3072, 57340
            )

            // The caller's content is composed inside the column, below the label, with zero
            // change flags.
            content.invoke(composer, 0)
            // Closes the column node, so the PriceRow below becomes the row's last child.
            composer.end(true)

            PriceRow(
                null,
                item.ralveNo,
                formatNumber(item.amount),
                false,
                false,
                composer,
                0,
                25
            )

            // Closes the row node opened by the first startReusableNode.
            composer.end(true)
        }
        return Unit
    }
}
