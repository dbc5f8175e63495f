package app.quiz.post

import androidx.compose.material3.v2_2
import common.TaskScope

/**
 * The scope argument goes unused; launching only calls state.a().
 */
class SheetHideEffect(
    val state: v2_2,
) : suspend (TaskScope) -> Unit {

    // Runs the sheet state's suspending action inside the launched scope.
    override suspend fun invoke(scope: TaskScope) {
        state.a()
    }
}
