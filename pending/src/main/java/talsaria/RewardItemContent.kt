/*
 * Renders a lazy-list item in one of two forms chosen by variant. Variant 0 builds a centered
 * column with an 84dp gap, a message from the popup_get_attendance_reward string with the reward
 * label inserted and highlighted in the accent color, and a 16dp gap. Any other variant builds a
 * start-aligned column holding a large card for the first day reward, marked active when its day
 * matches currentDay. Both paths either emit their column node by hand and close it with
 * end(true), or skip all output when the flags allow.
 */
package talsaria

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import app.community.ui4.formattedStringResource
import app.layout.measure2.ComposeNode
import app.model3.AttendanceDayReward
import app.model3.AttendanceRewardInfo
import app.modifier.Alignment
import app.modifier.Modifier2
import app.modifier.ModifierMaterializer
import app.sync3.LazyItemScope
import app.theme3.FontDefaults
import app.theme3.FontFamilies
import app.theme3.ScreenColors
import app.theme3.ThemeColors
import app.ui.common2.rewardLabel
import app.ui.compose5.SolroroText
import attendance.showMoreRewardLargeCard
import com.moloco.sdk.internal.publisher.SpanHelpers
import compose.runtime.internal.Composer
import compose.runtime.internal.NodeUpdater
import functions.ComposeFunction3
import kr.landebex.solroro.R
import text.ranges.AnnotatedTextBuilder
import text.ranges.TextStyleParams
import text.style.TextAlign
import ui.layout.Arrangement
import ui.layout.ColumnMeasurePolicy
import ui.layout.Spacers
import util.StringBuilderUtils

class RewardItemContent(
    val variant: Int,
    val reward: AttendanceRewardInfo
) : ComposeFunction3 {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {

        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val rexulst = (p3 as Number).toInt()
        val nv = Modifier2
        val rewardForValue = reward
        when (variant) {
            0 -> {
                // Skips only when bit 4 of the flags is set and bit 0 is clear. For example, 16 or
                // 48 skip, while 17 and 0 do not.
                if ((rexulst and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {

                    // Children stack from the top and are centered horizontally. The column gets
                    // no modifier beyond the bare Modifier2.
                    val measurePolicy = ColumnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.CenterHorizontally, composer, 48
                    )
                    val intExtra = composer.compoundKeyHash
                    val gsc = composer.currentCompositionLocalMap
                    val indexKeyChange = ModifierMaterializer.materialize(
                        composer,
                        nv
                    )
                    val jsc = ComposeNode.nodeFactory
                    composer.startReusableNode()

                    // Reuses the existing node on recomposition and creates one from the factory
                    // only while inserting.
                    if (!composer.inserting) {
                        composer.useNode()
                    } else {
                        composer.createNode(jsc)
                    }
                    NodeUpdater.set(
                        ComposeNode.setMeasurePolicy,
                        composer,
                        measurePolicy
                    )
                    NodeUpdater.set(
                        ComposeNode.setCompositionLocals,
                        composer,
                        gsc
                    )
                    val otc = ComposeNode.setCompositeKeyHash
                    // Writes the composite key hash only on insert or when the remembered value no
                    // longer matches it.
                    if (composer.inserting || composer.rememberedValue() != intExtra) {
                        StringBuilderUtils.applyCompositeKeyHash(
                            intExtra, composer, intExtra, otc
                        )
                    }
                    NodeUpdater.set(
                        ComposeNode.setModifier,
                        composer,
                        indexKeyChange
                    )
                    Spacers.spacer(
                        composer,
                        nv.height(84.dp)
                    )
                    // This replace group covers building the annotated message, including the
                    // nested group that reads the pixel font local. It ends before the typography
                    // lookup.
                    composer.startReplaceGroup(1147997754)
                    val r2 = AnnotatedTextBuilder()
                    val rewardValue = rewardForValue.currentRewardAmount
                    // The reward label is computed once and used twice: as the format argument of
                    // the string and as the span to highlight.
                    val rewardLabel = rewardLabel(rewardValue, composer)
                    val formattedString = formattedStringResource(
                        R.string.popup_get_attendance_reward,
                        arrayOf(rewardLabel),
                        composer
                    )
                    composer.startReplaceGroup(
                        -555618389
                    )
                    // pixelFont is read in its own nested replace group and cast to ThemeColors
                    // for its accentColor.
                    val fontDefaults = composer.consume(
                        FontDefaults.pixelFont
                    ) as ThemeColors
                    composer.end(false)
                    val color = fontDefaults.accentColor
                    // Only the first argument, the accent color, carries a value; every other
                    // style field is zero or null.
                    val params = TextStyleParams(
                        color,
                        0L,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        65534
                    )

                    // Appends the message with the reward label highlighted in the accent color
                    SpanHelpers.appendStyled(
                        r2,
                        params,
                        formattedString,
                        rewardLabel,
                        24
                    )
                    // Turns the builder's text and spans into the value passed to SolroroText.
                    val annotatedText = r2.toAnnotatedString()
                    composer.end(false)
                    composer.startReplaceGroup(
                        1476397810
                    )
                    val font3 = composer.consume(
                        FontFamilies.localTypography
                    ) as ScreenColors
                    composer.end(false)
                    // messageStyle from the typography local styles the whole message, with the
                    // accent span applied on top for the label.
                    val data = font3.messageStyle
                    SolroroText.annotated(
                        annotatedText, null, 0L, 0L, 0L, TextAlign(3), 0L, 0, false, 0, 0,
                        null, null, data,
                        composer, 0, 0, 130558
                    )
                    // A 16dp gap below the message before the column closes.
                    Spacers.spacer(
                        composer,
                        nv.height(16.dp)
                    )
                    composer.end(true)
                }
                return Unit
            }

            else -> {

                // Uses the same skip rule as variant 0. On skip the lambda still returns Unit.
                return if ((rexulst and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    Unit
                } else {
                    val dayRewards = rewardForValue.dayRewards
                    // dayRewards must not be empty, since first() throws NoSuchElementException.
                    // Only this first entry is shown.
                    val firstElement = dayRewards.first()
                    // The element is cast to AttendanceDayReward, which supplies day and
                    // rewardAmount.
                    val attendanceDayRewardValue = firstElement as AttendanceDayReward
                    // This column is start-aligned, unlike the centered one in variant 0.
                    val measurePolicy = ColumnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start, composer, 0
                    )
                    val intExtra = composer.compoundKeyHash
                    val gsc = composer.currentCompositionLocalMap
                    val indexKeyChange = ModifierMaterializer.materialize(
                        composer,
                        nv
                    )
                    val jsc = ComposeNode.nodeFactory
                    composer.startReusableNode()

                    if (!composer.inserting) {
                        composer.useNode()
                    } else {
                        composer.createNode(jsc)
                    }
                    NodeUpdater.set(
                        ComposeNode.setMeasurePolicy,
                        composer,
                        measurePolicy
                    )
                    NodeUpdater.set(
                        ComposeNode.setCompositionLocals,
                        composer,
                        gsc
                    )
                    val otc = ComposeNode.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != intExtra) {
                        StringBuilderUtils.applyCompositeKeyHash(
                            intExtra, composer, intExtra, otc
                        )
                    }
                    NodeUpdater.set(
                        ComposeNode.setModifier,
                        composer,
                        indexKeyChange
                    )
                    val int3 = 0
                    val attendanceCardDay = attendanceDayRewardValue.day
                    val currentDay = rewardForValue.currentDay
                    // The card is active only when its day equals currentDay. For example, day 3
                    // with currentDay 3 is active, but day 1 with currentDay 3 is not.
                    val isActive = attendanceCardDay == currentDay
                    val rewardAmount = attendanceDayRewardValue.rewardAmount
                    // The card gets a null first argument and zero flags, along with the day, the
                    // amount and the active state.
                    showMoreRewardLargeCard(
                        null, attendanceCardDay, rewardAmount, isActive, composer,
                        int3
                    )
                    // Closes the column node started above; it must pair with startReusableNode.
                    composer.end(true)
                    Unit
                }
            }
        }
    }
}
