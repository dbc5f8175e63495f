@file:JvmName("ChoiceButtons")

package app.ui7

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** A choice's button (its compiled restart lambda is ButtonLambda): filled when selected, outlined otherwise. */
@Composable
fun ChoiceButton(modifier: Modifier = Modifier, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    if (selected) Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(stringResource(R.string.confirm)) }
    else OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(stringResource(R.string.confirm)) }
}
