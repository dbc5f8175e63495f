/*
 * Captures the arguments for one of two composables, chosen by the caller through hint. Kind 0
 * draws CurrencyIcon.Content with enabled cast to ProportionInfo and loading cast to IconStyle.
 * Any other kind draws EventPassCard.Card with enabled cast to String and loading cast to a () ->
 * Unit.
 */
package app.model3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.currency.CurrencyIcon
import app.model.ProportionInfo
import app.eventpass.EventPassCard
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.UiExtensionsKt

class SectionInvoker : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val kind: Int
    val theme: Modifier
    val enabled: Any?
    val selected: Boolean
    val name: Boolean
    val visible: Boolean
    val loading: Any?
    val changed: Int
    val flags: Int

    /**
     * Kind is taken from hint without checking, so a hint that does not match the types of enabled
     * and loading fails with ClassCastException on the first render.
     */
    constructor(theme: Modifier, enabled: Any?, selected: Boolean, name: Boolean, visible: Boolean, loading: Any?, changed: Int, flags: Int, hint: Int) : super(2) {
        kind = hint
        this.theme = theme
        this.enabled = enabled
        this.selected = selected
        this.name = name
        this.visible = visible
        this.loading = loading
        this.changed = changed
        this.flags = flags
    }

    /**
     * The stored flags shadow the parameter, and the stored changed value is passed with bit 0
     * set.
     */
    fun renderSection(value: Composer, flags: Int) {
        val changed = this.changed
        val flags = this.flags
        when (kind) {
            0 -> CurrencyIcon.Content(theme, enabled as ProportionInfo, selected, name, visible, loading as IconStyle, value, UiExtensionsKt.updateChangedFlags(changed or 1), flags)
            else -> EventPassCard.Card(theme, enabled as String, selected, name, visible, loading as () -> Unit, value, UiExtensionsKt.updateChangedFlags(changed or 1), flags)
        }
    }

    /**
     * Both branches make the same call, and the choice happens inside renderSection.
     */
    override fun invoke(p1: Composer, p2: Int) = when (kind) {
        0 -> renderSection(p1, p2)
        else -> renderSection(p1, p2)
    }
}
