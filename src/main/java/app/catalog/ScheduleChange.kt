package app.catalog

import app.model2.EndingSoonStatus
import app.model2.InProgressStatus
import app.model2.Ordered
import app.model2.StartingSoonStatus
import app.model2.WaitStatus
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock

/** Returns once the schedule's next time (its start, else its end) has passed; an ended pass never changes. */
suspend fun Ordered.awaitChange() {
    val next = when (this) {
        is WaitStatus -> startDateTime
        is StartingSoonStatus -> startDateTime
        is InProgressStatus -> endDateTime
        is EndingSoonStatus -> endDateTime
        else -> awaitCancellation()
    }
    delay(next - Clock.System.now())
}
