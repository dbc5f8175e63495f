package app.community.ui6

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.stringResource
import app.designsystem.themeTypography
import app.navigation.ElapsedTimer
import app.punch2.DateRangeFilter
import app.punch2.EmptyDateRange
import app.punch2.InProgress
import app.punch2.Waiting
import kotlin.time.Duration
import kr.landebex.solroro.R
import popup.AlertPopup as BasePopup

// CommunityComposablesKt's ProjectStateDialog and TemporaryErrorPopup. BasePopup is AlertPopup; LocalScreenColors' text
// style is the theme's body style; ProjectStateContent tells the project's state as app/ui7 ProjectStatus does.

/** Project state content rendered with the screen text style. */
@Composable
fun ProjectStateDialog(projectState: DateRangeFilter, onFinish: () -> Unit) {
    // Gives Text inside the content the screen's text style as its default.
    CompositionLocalProvider(LocalTextStyle provides themeTypography().body) {
        ProjectStateContent(projectState = projectState, onFinish = onFinish)
    }
}

/** An open project: sold out, or the time to its end; a waiting one: the time to its start; else ended. [onFinish] runs when a countdown ends. */
@Composable
private fun ProjectStateContent(projectState: DateRangeFilter, onFinish: () -> Unit) {
    when (projectState) {
        is InProgress ->
            if (projectState.isSoldOut) Text(stringResource(R.string.project_badge_sold_out))
            else ElapsedTimer(projectState.endDateTime, onTick = { onFinish() }) { Text(it.clockText()) }
        is Waiting -> ElapsedTimer(projectState.startDateTime, onTick = { onFinish() }) { Text(it.clockText()) }
        EmptyDateRange -> Text(stringResource(R.string.projectlist_ended))
    }
}

private fun Duration.clockText() = toComponents { hours, minutes, seconds, _ -> "%02d:%02d:%02d".format(hours, minutes, seconds) }

/** Temporary error popup. */
@Composable
fun TemporaryErrorPopup(onDismissRequest: () -> Unit) {
    BasePopup(message = "", buttonText = stringResource(R.string.popup_temporary_error_close), onDismissRequest = onDismissRequest)
}
