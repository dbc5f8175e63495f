package app.melvodex

import androidx.compose.runtime.State
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel

// 로딩 애니메이션이 끝났고 퀴즈가 준비되었으면 잠시 기다린 뒤 퀴즈를 설정한다.
internal suspend fun QuizViewModel.awaitQuizReady(mutableState: State<MelvoDexLoadingUiState>, onSuccess: (String, String) -> Unit) {
    // Read once so the smart cast to MelvoDexReadyState holds through the block.
    val quizMelvoDexState = mutableState.value.quizMelvoDexState

    // If either condition fails, returns without setting the quiz or calling onSuccess.
    if (mutableState.value.isLoadingAnimationComplete && quizMelvoDexState is MelvoDexReadyState) {
        delay(500.milliseconds)
        @Suppress("UNCHECKED_CAST")
        setQuiz(null, quizMelvoDexState.quizInfo, quizMelvoDexState.quizItems as List<app.callelio.QuizItem>)
        onSuccess(quizMelvoDexState.weeklyId, quizMelvoDexState.quizInfo.entryId)
    }
}
