/*
 * Renders a project's title bar and a status line chosen from its date-range state. While the
 * project is in progress, the line is a sold-out badge or a countdown to the end. While it is
 * waiting, the line counts down to the start, and once the range is empty it shows an ended label.
 */
package app.ui7

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.community.ui4.stringResource
import app.galnenor.ui.TitleBar
import app.navigation.ElapsedTimer
import app.progress.ClockIconRowLambda
import app.punch2.DateRangeFilter
import app.punch2.EmptyDateRange
import app.punch2.InProgress
import app.punch2.Waiting
import kotlin.jvm.functions.Function0
import kr.landebex.solroro.R

@Composable
fun ProjectTitleBar(navIcon: Boolean, text: AnnotatedString, onFinish: Function0<Unit>?) {
    // onFinish reaches the title bar only when navIcon is true; otherwise null is passed.
    TitleBar(null, text, if (navIcon) onFinish else null)
}

@Composable
fun ProjectStatus(scrollState: Boolean, state: DateRangeFilter, onStart: Function0<Unit>?) {
    if (!scrollState) return

    when (state) {
        is InProgress -> {
            if (state.isSoldOut) {
                Text(stringResource(R.string.project_badge_sold_out))
            } else {
                // Both countdowns invoke onStart when they finish, including this one, which
                // counts toward the end date.
                ElapsedTimer(state.endDateTime, onFinish = { onStart?.invoke() }, content = ClockIconRowLambda)
            }
        }
        is Waiting -> ElapsedTimer(state.startDateTime, onFinish = { onStart?.invoke() }) { WaitingCountdown(state) }
        EmptyDateRange -> Text(stringResource(R.string.projectlist_ended))
    }
}
