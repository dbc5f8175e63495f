/*
 * Stores a modifier, two strings and flags so that one of seven composables of that shape can be
 * called again with them. Invoke forwards to render, which switches on variant.
 */
package app.evneren.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.payment.ui.UiComposablesKt
import app.ui.compose4.ComposeEmpty
import app.ui.compose4.ScheduleUiKt
import app.ui.holder.KeyValueHolder
import app.ui4.CommentUiKt
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for composables taking a modifier and two texts; [variant] selects the composable.
 */
class TextComposableLambda(
    val modifier: Modifier?,
    val text: String?,
    val secondaryText: String?,
    val changedFlags: Int,
    val defaultFlags: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Variants 0 to 5 each pick a fixed composable, and every other value, including negatives,
     * falls to createTextStyle. All branches pass the same arguments: changedFlags with its lowest
     * bit set, through updateChangedFlags, and defaultFlags as stored. The changed parameter is
     * never read.
     */
    fun render(composer: Composer, changed: Int) {
        val changedFlags = this.changedFlags
        when (variant) {
            // For changedFlags 0 the value handed to updateChangedFlags is 1, and for 1 it stays
            // 1.
            0 -> ScheduleUiKt.drawTitleRow(
                modifier, text, secondaryText, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            1 -> KeyValueHolder.drawKeyValue(
                modifier, text, secondaryText, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            2 -> CommentUiKt.drawBadge(
                modifier, text, secondaryText, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            // CommentUiKt.showLabeledText takes two strings, unlike the IndicatorsKt function of
            // the same name, which takes an int.
            3 -> CommentUiKt.showLabeledText(
                modifier, text, secondaryText, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            4 -> kotlin.jvm.internal.k_2.K(
                modifier, text, secondaryText, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            5 -> ComposeEmpty.emptyPlaceholder(
                modifier, text, secondaryText, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            else -> UiComposablesKt.createTextStyle(
                modifier, text, secondaryText, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
