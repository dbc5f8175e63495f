/*
 * Stores a modifier, one int and flags so that one of eleven composables of that shape can be
 * called again with them. Invoke forwards to render, which switches on variant.
 */
package app.evneren.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.payment.ui.UiComposablesKt
import app.ui.compose4.ScheduleUiKt
import app.ui.holder.KeyValueHolder
import app.ui.indicators.IndicatorsKt
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for composables taking a modifier and one int value; [variant] selects the composable.
 */
class ThemedComposableLambda(
    val modifier: Modifier?,
    val value: Int,
    val changedFlags: Int,
    val defaultFlags: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The changed parameter is never read. Each branch passes changedFlags, with its lowest bit
     * set, through updateChangedFlags, and passes defaultFlags unchanged. For example,
     * changedFlags 4 becomes 5.
     */
    fun render(composer: Composer, changed: Int) {
        val defaultFlags = this.defaultFlags
        val value = this.value
        val modifier = this.modifier
        val changedFlags = this.changedFlags
        // Variants 0 to 9 each pick a fixed composable, and any other value, 10 and above or
        // negative, falls to IndicatorsKt.showImage.
        when (variant) {
            0 -> ScheduleUiKt.drawIndicator(
                modifier, value, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            1 -> kotlin.jvm.internal.k_2.x(
                modifier, value, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            2 -> UiComposablesKt.drawCounter(
                modifier, value, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            3 -> KeyValueHolder.drawPlaceholder(
                modifier, value, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            // IndicatorsKt.showLabeledText takes the int value, unlike the CommentUiKt function of
            // the same name used by TextComposableLambda.
            4 -> IndicatorsKt.showLabeledText(
                modifier, value, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            5 -> IndicatorsKt.showBadge(
                modifier, value, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            6 -> IndicatorsKt.showIcon(
                modifier, value, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            7 -> IndicatorsKt.showCounter(
                modifier, value, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            8 -> IndicatorsKt.showIndicator(
                modifier, value, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            9 -> IndicatorsKt.showDivider(
                modifier, value, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            else -> IndicatorsKt.showImage(
                modifier, value, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
        }
    }

    /**
     * Both arguments go to render, where only the composer is used, so every call redraws with the
     * values stored at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
