/*
 * It sends every stored response through insertItems. A failure goes to handleError and is then
 * rethrown. A success sets the state to command. The Result is returned as well.
 */
package app.dispatch3

import kotlinx.coroutines.flow.update

// 전체 응답을 전송하고 성공하면 상태를 바꾼다
suspend fun QuizLessonViewModel.reloadQuiz(
    command: BadgeFlowCollector
) = repository.insertItems(
    id,
    uri,
    schoolVideoId,
    results = state.value.wholeQuizResults
).also { result ->
    result.exceptionOrNull()?.let {
        handleError(it)
        throw it
    }
    result.onSuccess {
        stateHolder.update {
            it.copy(state = command)
        }
    }
}
