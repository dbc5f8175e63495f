@file:JvmName("ChoiceButtons")

package app.ui7

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A choice's button (its compiled restart lambda is ButtonLambda): a radio button, marked when selected. */
@Composable
fun ChoiceButton(modifier: Modifier = Modifier, selected: Boolean, enabled: Boolean, onClick: () -> Unit) =
    RadioButton(selected = selected, onClick = onClick, modifier = modifier, enabled = enabled)
