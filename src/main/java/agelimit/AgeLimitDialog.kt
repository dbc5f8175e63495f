package agelimit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.datetime.LocalDate
import kr.landebex.solroro.R
import popup.AlertPopup

/** Tells that [birthDate] is under the age limit and was not taken; OK or a dismissal calls [onDismissRequest]. */
@Composable
fun AgeLimitDialog(birthDate: LocalDate, onDismissRequest: () -> Unit) = AlertPopup(
    title = stringResource(R.string.age_limit),
    message = stringResource(R.string.age_limit_exceeded, birthDate.toString()),
    onDismissRequest = onDismissRequest,
)
