/*
 * It sends the buffered answers plus the new one together. On failure the answer is appended to
 * the buffer for the next send, and the error is logged and handled. On success the buffer grows
 * only for IncorrectAnswer or TimeoutAnswer and is cleared otherwise. For example, buffer [a] with
 * a correct b becomes [].
 */
package app.dispatch3

import app.school.AnswerResult
import app.school.IncorrectAnswer
import app.school.TimeoutAnswer
import kotlinx.coroutines.flow.update
import z70.d_2

suspend fun QuizLessonViewModel.submitQuizResult(
    answerResult: AnswerResult
) {
    val results =
        state.value.bufferQuizResults + answerResult
    // 임시 목록의 응답과 새 응답을 함께 전송
    val result = repository.createUserAccount(
        id,
        uri,
        schoolVideoId,
        results
    )
    result.exceptionOrNull()?.let { error ->
        d_2.a.b(error)

        stateHolder.update {
            // It appends to the buffer current inside update, not to the snapshot read before the
            // request.
            it.copy(bufferQuizResults = it.bufferQuizResults + answerResult)
        }

        handleError(error)
    }
    result.onSuccess {
        stateHolder.update {
            it.copy(
                bufferQuizResults =
                (
                    if (answerResult is IncorrectAnswer || answerResult is TimeoutAnswer)
                        it.bufferQuizResults + answerResult
                    else emptyList()
                )
            )
        }
    }
}
