/*
 * Holds the nineteen arguments of one AddressForm call plus its three flag ints, and repeats that
 * call each time it is invoked with a j_2 value. Its fields are read-only vals.
 */
package app.actions

import app.obritec.ui2.AddressForm
import app.sets.j_2
import kr.landebex.solroro.extension.ui.UiExtensionsKt

/**
 * Restart callback for [AddressForm]. It calls the form again with the captured
 * arguments, the given composer and the captured change and default flags.
 */
class ScreenContentLambda(
    val title: String,
    val isEnabled: Boolean,
    val subtitle: String,
    val hint: String,
    val description: String,
    val isSelected: Boolean,
    val placeholder: String,
    val isChecked: Boolean,
    val isExpanded: Boolean,
    val style: DeliveryRequestItem,
    val isLoading: Boolean,
    val label: String,
    val isVisible: Boolean,
    val onValueChange: (String) -> Unit,
    val onClick: () -> Unit,
    val leadingContent: (Any?) -> Unit,
    val trailingContent: (Any?) -> Unit,
    val content: (Any?, Any?) -> Unit,
    val onDismiss: (Any?) -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (j_2, Int) -> Unit {
    /**
     * The second parameter is unused, so the flags passed on never depend on the caller's Int.
     */
    override fun invoke(p1: j_2, p2: Int) {
        // Arguments are positional, so the field order here has to line up with AddressForm's
        // parameters. The composer is the twentieth argument, and `changed or 1` sets bit 0,
        // turning changed 2 into 3, while changed1 goes through without it.
        AddressForm(
            title,
            isEnabled,
            subtitle,
            hint,
            description,
            isSelected,
            placeholder,
            isChecked,
            isExpanded,
            style,
            isLoading,
            label,
            isVisible,
            onValueChange,
            onClick,
            leadingContent,
            trailingContent,
            content,
            onDismiss,
            p1,
            UiExtensionsKt.updateChangedFlags(changed or 1),
            UiExtensionsKt.updateChangedFlags(changed1),
            defaults,
        )
    }
}
