/*
 * Holds sixteen values and callbacks and, when composed, hands all of them unchanged to k_2.g0 in
 * one call, adding no layout or logic of its own.
 */
package app.galnenor.cancel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose2.DropDownMenuItem
import kotlin.jvm.internal.k_2

internal class GalnenorSectionWrapper(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val title: String,
    private val subtitle: String,
    private val hint: String,
    private val options: List<String>,
    private val colors: DropDownMenuItem,
    private val actionLabel: String,
    private val showDetails: Boolean,
    private val onClick: () -> Unit,
    private val onChange: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val onDismiss: (String) -> Unit,
    private val onAction: (String) -> Unit,
    private val onConfirm: (String) -> Unit,
    private val onRetry: () -> Unit
) {

    @Composable
    fun Content() {
        // Arguments are positional, so their order must match g0's parameter list; swapping two
        // entries of the same type, such as title and subtitle or onChange and onRetry, would
        // still compile.
        k_2.g0(
            modifier,
            enabled,
            title,
            subtitle,
            hint,
            options,
            colors,
            actionLabel,
            showDetails,
            onClick,
            onChange,
            onSelect,
            onDismiss,
            onAction,
            onConfirm,
            onRetry
        )
    }
}
