/*
 * Adapts a two-argument composable call into a primary or secondary text button. It forwards the
 * captured modifier, label, colors and click handler with adjusted change flags.
 */
package app.action

import components.CommonComponents
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.ComposeRuntime
import runtime.UiComposer
import ui.UiModifier

class TextLambda(
    @JvmField val modifier: UiModifier,
    @JvmField val text: String,
    @JvmField val textColor: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val flags: Int,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Casts the composer and change mask from the untyped arguments. Other types fail the cast,
     * and Unit is always returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        renderText(p1 as UiComposer, (p2 as Number).toInt())
        return unit
    }

    fun renderText(composer: UiComposer, parentChanged: Int) {
        // Bit 0 is always set before conversion, so flags 4 becomes 5.
        val updatedFlags = flags or 1
        // Variant 0 selects the primary button, and any other variant, not only 1, selects the
        // secondary one.
        when (variant) {
            0 -> CommonComponents.primaryTextButton(
                modifier,
                text,
                textColor,
                backgroundColor,
                onClick,
                composer,
                ComposeRuntime.changedFlags(updatedFlags),
                changed
            )

            else -> CommonComponents.secondaryTextButton(
                modifier,
                text,
                textColor,
                backgroundColor,
                onClick,
                composer,
                ComposeRuntime.changedFlags(updatedFlags),
                changed
            )
        }
    }
}
