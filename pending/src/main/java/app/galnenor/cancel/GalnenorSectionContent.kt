/*
 * Lays out a form inside caller-supplied padding. A scrollable area holds an optional details
 * block, a selector over the given options and a multi-line text field, and a single button sits
 * below it. The class only stores the values and callbacks given to its constructor and passes
 * them into child composables on each composition. The only state it keeps is the remembered
 * scroll position.
 */
package app.galnenor.cancel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose2.DropDownMenuItem
import app.ui.theme.ColorTokens
import app.ui5.AdSelector
import app.ui5.TermsTextButton
import app.ui5.TextInputField
import kotlin.jvm.internal.k_2

internal class GalnenorSectionContent(
    private val showDetails: Boolean,
    private val label: String,
    private val subtitle: String,
    private val hint: String,
    private val onClick: () -> Unit,
    private val onChange: (String) -> Unit,
    private val onDismiss: (String) -> Unit,
    private val colors: DropDownMenuItem,
    private val options: List<String>,
    private val onSelect: (String) -> Unit,
    private val actionLabel: String,
    private val onAction: (String) -> Unit,
    private val onConfirm: () -> Unit,
    private val enabled: Boolean
) {

    @Composable
    fun Content(padding: PaddingValues) {
        // Applies the padding and then consumes the same insets, so descendants that read window
        // insets do not add them a second time.
        Column(modifier = Modifier.padding(padding).consumeWindowInsets(padding)) {
            // weight(1f) gives this scrolling column all the height left after the button column
            // below, which keeps the button at the bottom while the fields scroll.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .padding(horizontal = 15.dp)
                    .padding(top = 20.dp)
            ) {
                // When showDetails is false, the details block, its note and both spacers are
                // skipped, and the selector becomes the first child.
                if (showDetails) {
                    // Arguments are matched by name, so label, subtitle and hint fill the three
                    // text parameters and onClick, onChange and onDismiss fill the three handlers
                    // exactly as written here, whatever order the constructor uses.
                    k_2.c(
                        accountNumber = label,
                        ownerName = subtitle,
                        bankName = hint,
                        onMaskChange = onClick,
                        onSelectClick = onChange,
                        onDeleteClick = onDismiss
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Box(modifier = Modifier.padding(horizontal = 3.dp)) {
                        Text(
                            text = stringResource(2132018266),
                            color = ColorTokens.TextSecondary,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
                // The list of options comes straight from the constructor, and each choice is
                // reported to onSelect.
                AdSelector(
                    menuItem = colors,
                    label = stringResource(2132017808),
                    options = options,
                    onAdChange = onSelect
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Full-width input at least 150dp tall that allows several lines and at most 100
                // characters; the shown text comes from actionLabel and each edit is reported to
                // onAction.
                TextInputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 150.dp),
                    text = actionLabel,
                    placeholder = stringResource(2132017809),
                    onValueChange = onAction,
                    maxLength = 100,
                    singleLine = false
                )
            }
            Column(modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp)) {
                // Enablement comes directly from the constructor flag, and a tap calls onConfirm
                // with no argument.
                TermsTextButton(
                    label = stringResource(2132018267),
                    onClick = onConfirm,
                    isEnabled = enabled
                )
            }
        }
    }
}
