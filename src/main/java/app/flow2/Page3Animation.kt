package app.flow2

import androidx.compose.runtime.Composable

/** A piece of content drawn on its own (ScheduleIcon). */
interface Page3Animation {
    @Composable
    operator fun invoke()
}
