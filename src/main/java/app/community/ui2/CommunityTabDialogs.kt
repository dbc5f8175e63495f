package app.community.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.compose2.DateTimeFormat
import app.ui5.formatDateTime
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.R
import popup.AlertPopup

// Two dialogs of the community tab (CommunityComposables.kt's showAgeBirthLimitDialog and ForbiddenWordDialog). Their
// ConfirmDialog(text, onDismissRequest) is AlertPopup; formatInstant(birth, DateDisplayType.Date) is formatDateTime with the
// date pattern of DateTimeFormat.Date in the device's zone.

/** The age limit: the birth date, as a date only, that the community's age limit names. */
@Composable
fun showAgeBirthLimitDialog(birth: Instant, onDismissRequest: () -> Unit) {
    val date = formatDateTime(birth, stringResource(DateTimeFormat.Date.pattern), TimeZone.currentSystemDefault())
    AlertPopup(message = stringResource(R.string.age_birth_limit, date), onDismissRequest = onDismissRequest)
}

/** Tells that the text holds a forbidden word. */
@Composable
fun ForbiddenWordDialog(onDismissRequest: () -> Unit) {
    AlertPopup(message = stringResource(R.string.popup_title_forbidden_word), onDismissRequest = onDismissRequest)
}
