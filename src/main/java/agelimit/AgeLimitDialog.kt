package agelimit

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.datetime.LocalDate
import kr.landebex.solroro.R

/** Tells that [birthDate] is under the age limit and was not taken; OK or a dismissal calls [onDismissRequest]. */
@Composable
fun AgeLimitDialog(birthDate: LocalDate, onDismissRequest: () -> Unit) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = { TextButton(onDismissRequest) { Text(stringResource(R.string.confirm)) } },
    title = { Text(stringResource(R.string.age_limit)) },
    text = { Text(stringResource(R.string.age_limit_exceeded, birthDate.toString())) },
)
