/*
 * Renders one of five composables, chosen by variant, as a (Composer, Int) lambda. Variants 0 to 3
 * hand a stored Modifier and colour to the ColoredContent of the Core, Badge, Stat or Label
 * composables. Any other variant builds a column node directly on the composer and then emits an
 * image, a gap, a 10 sp label and a 17 sp value text before closing the groups. The private
 * constructor keeps content as Any?, so each branch casts it to the type it needs.
 */
package app.eventpass.ui

import align.AlignmentDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import badge.BadgeComposables
import column.ArrangementDefaults
import column.ColumnPolicies
import core.CoreComposables
import kr.landebex.solroro.extension.ui.UiExtensions
import label.LabelComposables
import label.TextUnits
import node.NodeSetters
import outline.ComposeOutlines
import res.PainterResources
import stat.StatComposables

class LabeledTextContent private constructor(
    private val variant: Int,
    private val content: Any?,
    private val color: Long,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {

    // In this variant "changed" holds the icon resource and "color" the value to format.
    constructor(iconRes: Int, changed1: Int, content: String, color: Long) : this(4, content, color, iconRes, changed1)

    /**
     * Stores modifier as content, and render casts it back to Modifier for variants 0 to 3. Any
     * other variant reaches the column branch, which needs content to be a String.
     */
    constructor(modifier: Modifier, color: Long, changed: Int, changed1: Int, variant: Int) : this(variant, modifier, color, changed, changed1)

    private fun render(composer: Composer, i: Int) {
        when (variant) {
            0 -> CoreComposables.ColoredContent(content as Modifier, color, composer, UiExtensions.updateChangedFlags(1 or changed), changed1)
            1 -> BadgeComposables.ColoredContent(content as Modifier, color, composer, UiExtensions.updateChangedFlags(1 or changed), changed1)
            2 -> StatComposables.ColoredContent(content as Modifier, color, composer, UiExtensions.updateChangedFlags(1 or changed), changed1)
            3 -> LabelComposables.ColoredContent(content as Modifier, color, composer, UiExtensions.updateChangedFlags(1 or changed), changed1)
            else -> {
                // Skips when i masked with 11 equals 2 and the composer is skipping, so i = 2 or 6
                // may skip while i = 3 always renders. Only this branch reads i.
                if ((i and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Column with the icon, the label and the formatted value below each other
                val modifier = androidx.compose.foundation.layout.a_2.x(Modifier, 0.0f, 10, 1)
                val alignment = AlignmentDefaults.horizontal
                val arrangement = ArrangementDefaults.vertical
                val label = content as String
                // Nothing from here to endLayoutGroups ends a group, so these steps must keep
                // their order with no return in between.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composer)
                composer.startReplaceableGroup(-1323940314)
                // Read before startReusableNode and applied to the node once it has been created
                // or reused.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = NodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.l(modifier)
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                }
                composer.startReusableNode()
                // While inserting, a new node is made from the factory; otherwise the node already
                // in place is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, localMap, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is set again only for a new node or when the remembered value
                // differs from the current hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.rememberCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOutlines.materializeAndStartGroup(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                val imageModifier = androidx.compose.foundation.layout.c_2.l(Modifier, 62)
                // The painter is looked up from changed directly; unlike variants 0 to 3, changed
                // is never or'd with 1 or sent through updateChangedFlags in this branch.
                androidx.compose.foundation.a_2.c(
                    PainterResources.painterFor(changed, composer), null, imageModifier, null, null, 0.0f, null, composer, 440, 120
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(Modifier, 6), composer, 6)
                val typography = androidx.compose.material3.i4_2.a
                val labelStyle = composer.consume(typography).l
                // The label's flags come from changed1: shifted right by 6, masked with 0xe, then
                // or'd with 0xc00. For example, changed1 = 128 gives 2, then 0xc02 (3074).
                androidx.compose.material3.c4_2.b(
                    label, null, 0L, TextUnits.fontSize(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, changed1 shr 6 and 0xe or 0xc00, 0, 65526
                )
                val formattedValue = com.bumptech.glide.e_2.n0(color)
                val valueStyle = composer.consume(typography).e_4
                // The value text uses the fixed flags 3072, so it does not depend on changed1.
                androidx.compose.material3.c4_2.b(
                    formattedValue, null, 0L, TextUnits.fontSize(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                    composer, 3072, 0, 65526
                )
                ComposeOutlines.endLayoutGroups(composer, false, true, false, false)
            }
        }
    }

    /**
     * Passes i on, because the column branch needs it for its skip check.
     */
    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
