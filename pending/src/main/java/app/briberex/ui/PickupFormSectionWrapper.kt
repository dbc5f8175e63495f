/*
 * Stores the pickup form's modifier, field values, enabled flag and callbacks as constructor
 * values. Content forwards each one unchanged, by name, to HeaderComposables.PickupFormScreen.
 */
package app.briberex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Every property is a read-only val and nothing here observes state. To show changed field text,
 * build a new wrapper and call Content again.
 */
internal class PickupFormSectionWrapper(
    private val modifier: Modifier,
    private val onBack: () -> Unit,
    private val contactValue: String,
    private val recipientNameValue: String,
    private val addressValue: String,
    private val address2Value: String,
    private val hint: String,
    private val onValueChange: (String) -> Unit,
    private val onNext: () -> Unit,
    private val onDone: (String) -> Unit,
    private val onCancel: (String) -> Unit,
    private val enabled: Boolean,
    private val onAction: () -> Unit,
) {
    @Composable
    fun Content() {
        HeaderComposables.PickupFormScreen(
            modifier = modifier,
            onBack = onBack,
            contactValue = contactValue,
            recipientNameValue = recipientNameValue,
            addressValue = addressValue,
            address2Value = address2Value,
            hint = hint,
            onValueChange = onValueChange,
            onNext = onNext,
            onDone = onDone,
            onCancel = onCancel,
            enabled = enabled,
            onAction = onAction,
        )
    }
}
