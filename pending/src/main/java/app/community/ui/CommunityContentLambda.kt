/*
 * Emits one of three composable bodies chosen by kind: a row with a clock icon and the remaining
 * time, a community section header with the active fan count, or a rank label followed by a dot
 * and a percentage. The captured value is the root modifier, the paging items or the fan rank. The
 * Long height is used as the text and icon colour in the first body and as the number shown in the
 * other two. Each body first tests its changed flags and skips to the end of its group when the
 * composer allows it. The row bodies open a layout node, set its measure policy, locals, key hash
 * and modifier in that order, emit their children, and close the node.
 */
package app.community.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Duration
import app.model.TimeUnit2
import compose.runtime.internal.ComposeRuntime
import compose.runtime.internal.Composer
import compose.runtime.internal.ComposerEmpty
import dividers.Dividers
import fandom.FanRank
import format.NumberFormats
import functions.ComposeFunction3
import graphics.ColorProducer
import images.Images
import kr.landebex.solroro.R
import labels.RankLabels
import lazylist.ItemScope
import modifiers.ModifierMaterializer
import nodekeys.NodeHashes
import app.state2.PagingItems
import resources.PainterResources
import resources.StringResources
import app.ui.rewards.TalsaRiaKt
import section.SectionHeaders
import shapes.Shapes
import app.webview.SubscriptionUiUtils
import app.ui.compose5.SolroroText
import text.ranges.MeasureConfig
import textutil.Prefixes
import theme.Palette
import theme.ThemeLocals
import theme.Typography
import timefmt.RemainingTimeFormatter
import ui.layout.Arrangements
import ui.layout.Boxes
import ui.layout.FlowRowContentScope
import ui.layout.RowLayoutBuilder
import ui.layout.Spacers
import ui.node.NodeFactories

/**
 * The meaning of height depends on kind, as described at the top of the file.
 */
class CommunityContentLambda(
    val captured: Any?,
    val height: Long,
    val kind: Int,
) : ComposeFunction3 {
    /**
     * p0 is the body's receiver or data, p1 the Composer and p2 the changed flags. The return
     * value is always Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val number = height
        val modifier = Modifier
        val changedFlag = 4
        val result = Unit
        val target = captured
        when (kind) {
            0 -> {
                // Remaining time row: clock icon followed by a "D-n" label or a formatted time
                val remaining = (p0 as Duration).rawValue
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // If changed is 0 and remaining is unchanged, changed becomes 2, and 2 and 0x13 is
                // 2, not 18, so the body runs again. If changed is 18, then 18 and 6 is 2, so 18
                // is kept, and 18 and 0x13 equals 18, so the body is skipped when the composer is
                // skipping.
                if (((if ((changed and 6) == 0) changed or (if (!composer.changed(remaining)) 2 else changedFlag) else changed) and 0x13) == 18 &&
                    composer.isSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignment.CenterVertically
                    // The row places its children left to right and centres them vertically.
                    val measurePolicy = RowLayoutBuilder.rowMeasurePolicy(Arrangements.horizontal, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, target as Modifier.Companion)
                    val factory = NodeFactories.constructor
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setProperty(NodeFactories.setMeasurePolicy, composer, measurePolicy)
                    ComposeRuntime.setProperty(NodeFactories.setLocals, composer, locals)
                    val setKeyHash = NodeFactories.setCompositeKeyHash
                    // The compound key hash is written only when inserting or when it differs from
                    // the remembered value, which avoids a redundant write on each pass.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHashes.applyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.setProperty(NodeFactories.setModifier, composer, materialized)
                    // The tint object is remembered and rebuilt only when the height value changes
                    // or nothing has been stored yet.
                    composer.startReplaceGroup(5004770)
                    val color = this.height
                    val colorChanged = composer.changed(color)
                    var tint = composer.rememberedValue()
                    if (colorChanged || tint === ComposerEmpty.marker) {
                        tint = IconTint(color, 0)
                        composer.updateRememberedValue(tint)
                    }
                    val colorProducer = tint as ColorProducer
                    composer.endGroup(false)
                    // The icon and the label below use the same height value as their colour.
                    TalsaRiaKt.Icon(null, R.drawable.ic_time_medium_normal, colorProducer, composer, 0, 1)
                    Spacers.spacer(composer, modifier.width(2.dp))
                    val days = TimeUnit2.DAYS
                    // Below one day the formatted remaining time is shown. At one day or more, the
                    // day count from Duration.toLong is shown with the D- prefix.
                    val label = if (Duration.compare(remaining, SubscriptionUiUtils.toDuration(1, days)) < 0) {
                        RemainingTimeFormatter.format(remaining)
                    } else {
                        Prefixes.withPrefix(Duration.toLong(remaining, days), "D-")
                    }
                    composer.startReplaceGroup(1476397810)
                    val typography = composer.consume(ThemeLocals.typography) as Typography
                    composer.endGroup(false)
                    SolroroText.Text(label, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.timerStyle, composer, 0, 0, 65530)
                    // Closes the row node opened by startReusableNode.
                    composer.endGroup(true)
                }
            }
            1 -> {
                // Community section header with the number of active fans
                p0 as ItemScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // This body never calls composer.changed on its inputs. With changed 16 it skips
                // when the composer is skipping; with changed 17 it always recomposes.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Dividers.divider(null, null, composer, 0, 3)
                    val title = StringResources.stringResource(R.string.community, composer)
                    val subtitle: String
                    // Each subtitle path has its own keyed replace group, so switching between
                    // zero and non-zero counts replaces that group.
                    if ((target as PagingItems).itemCount() == 0) {
                        composer.startReplaceGroup(2091915005)
                        subtitle = StringResources.stringResource(R.string.none_active_fans, composer)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(2091918955)
                        // The number shown is the height value, not itemCount, so the text can
                        // differ from the number of loaded items.
                        subtitle = StringResources.stringResourceWithArgs(R.string.total_fans_active, arrayOf<Any?>(NumberFormats.format(number)), composer)
                        composer.endGroup(false)
                    }
                    SectionHeaders.header(null, title, subtitle, null, composer, 0, 9)
                }
            }
            else -> {
                // Rank label, a dot and the percentage (with a fire icon from 100 % on)
                val scope = p0 as FlowRowContentScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Here the receiver scope is checked by instance instead of the captured rank, so
                // a new scope forces recomposition.
                if (((if ((changed and 6) == 0) changed or (if (composer.changedInstance(scope)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.isSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignment.CenterVertically
                    val element = VerticalAlignElement(alignment)
                    val label = RankLabels.label(target as FanRank, composer)
                    composer.startReplaceGroup(1476397810)
                    val typographyLocal = ThemeLocals.typography
                    val typography = composer.consume(typographyLocal) as Typography
                    composer.endGroup(false)
                    SolroroText.Text(label, element, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.labelStyle, composer, 0, 0,
                        65532)
                    // A 5 dp round dot, centred vertically, separates the rank label from the
                    // percentage.
                    Boxes.box(VerticalAlignElement(alignment).size(5.dp).background(Palette.dotColor, Shapes.round), composer, 0)
                    val rowElement = VerticalAlignElement(alignment)
                    val measurePolicy = RowLayoutBuilder.rowMeasurePolicy(Arrangements.horizontal, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, rowElement)
                    val factory = NodeFactories.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setProperty(NodeFactories.setMeasurePolicy, composer, measurePolicy)
                    ComposeRuntime.setProperty(NodeFactories.setLocals, composer, locals)
                    val setKeyHash = NodeFactories.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHashes.applyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.setProperty(NodeFactories.setModifier, composer, materialized)
                    // The group is opened and closed on every pass, even when no icon is drawn, so
                    // the group structure stays the same across recompositions.
                    composer.startReplaceGroup(-813323015)
                    // The fire icon and its 4 dp spacer appear only from 100 upwards: 99 shows
                    // only "99%", while 100 shows the icon followed by "100%".
                    if (number >= 100L) {
                        val iconModifier = modifier.size(21.dp, 25.dp)
                        Images.image(PainterResources.painterResource(R.drawable.img_punch_fire_small, 0, composer), null, iconModifier, null, null, 0.0f,
                            null, composer, 432, 120)
                        Spacers.spacer(composer, modifier.width(4.dp))
                    }
                    composer.endGroup(false)
                    // The value is shown as it is, with no formatting or clamping, so 250 shows as
                    // "250%".
                    val percent = "$number%"
                    composer.startReplaceGroup(1476397810)
                    val percentTypography = composer.consume(typographyLocal) as Typography
                    composer.endGroup(false)
                    val percentStyle: MeasureConfig = percentTypography.labelStyle
                    SolroroText.Text(percent, null, Palette.percentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, composer, 0, 0,
                        65530)
                    // Closes the inner row node opened by startReusableNode.
                    composer.endGroup(true)
                }
            }
        }
        return result
    }
}
