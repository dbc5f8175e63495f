/*
 * Captures a message input field's label, subtitle, style, enabled and divider flags and three
 * callbacks, so the field can be drawn later by invoking this object inside composition; every
 * value is passed through unchanged.
 */
package offerwall.ui

import androidx.compose.runtime.Composable
import ui.input.MessageInputField

class OfferwallItemContent(
    private val label: String,
    private val onClick: (Any?) -> Unit,
    private val enabled: Boolean,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val showDivider: Boolean,
    private val subtitle: String,
    private val style: y0.k_2,
) {

    @Composable
    operator fun invoke() {

        MessageInputField(
            label,
            onClick = onClick,
            enabled = enabled,
            onCancel = onCancel,
            onConfirm = onConfirm,
            showDivider = showDivider,
            subtitle = subtitle,
            style = style,
        )

    }

}
