/*
 * Drives the fan test's loading screen from the loading view model's state. One effect reveals the
 * categories one at a time, then marks the animation complete. Another waits for the quiz play to
 * be ready and hands the ids to onReady. Errors arrive through MelvoDexLoadingEffect, which sets
 * errorMessage, or through showTemporaryErrorDialog. Either opens a dialog whose two exits both
 * call onError.
 */
package kr.landebex.solroro.feature.lanratro.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.callelio.QuizCategory
import app.melvodex.LoadingAnimationCompleteFunction
import app.melvodex.MelvoDexLoadingEffect
import app.melvodex.MelvoDexReadyState
import app.melvodex.awaitQuizReady
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kr.landebex.solroro.R

/**
 * The fan test's loading (lanratro_fan_test_loading): the test's categories one by one while the
 * entry's questions load; once both are done, onReady opens the test. A failed load shows the
 * error and goes back.
 */
@Composable
fun MelvoDexLoadingScreen(viewModel: MelvoDexLoadingViewModel, quizViewModel: QuizViewModel, onReady: (weeklyId: String, entryId: String) -> Unit, onError: () -> Unit) {
    // The State holder itself is passed to the effects, so they receive the live State rather than
    // this snapshot.
    val stateHolder = viewModel.state.collectAsState()
    val state = stateHolder.value
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // Restarted whenever solroroCommonError changes. The error handed back is cast to Throwable,
    // and its message is stored in errorMessage.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state.solroroCommonError, block = MelvoDexLoadingEffect(stateHolder, { error: Any? ->
        errorMessage = (error as Throwable).message.orEmpty()
    }, viewModel, null) as suspend CoroutineScope.() -> Unit)
    var shown by remember { mutableIntStateOf(0) }
    // Keyed on viewModel, so the reveal runs once per view model instance. One more category shows
    // every 300ms; 4 categories, for example, take 1.2s before LoadingAnimationCompleteFunction is
    // invoked.
    LaunchedEffect(viewModel) {
        while (shown < state.categories.size) {
            delay(300)
            shown++
        }
        LoadingAnimationCompleteFunction(viewModel)()
    }
    // Once both are done, the questions are set on the shared quiz play (QuizStateContinuation).
    LaunchedEffect(state.quizMelvoDexState, state.isLoadingAnimationComplete) {
        quizViewModel.awaitQuizReady(stateHolder) { weeklyId, entryId ->
            viewModel.resetLoading()
            onReady(weeklyId, entryId)
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.lanratro_exam_loading), style = MaterialTheme.typography.titleLarge)
        // take(shown) limits the list to the categories revealed so far.
        state.categories.take(shown).forEach { Text((it as QuizCategory).name) }
        // The total count appears only once the quiz state is MelvoDexReadyState.
        if (state.quizMelvoDexState is MelvoDexReadyState) Text(stringResource(R.string.lanratro_exam_loading_ready, state.totalCount))
    }
    if (state.showTemporaryErrorDialog || errorMessage != null) {
        AlertDialog(
            onDismissRequest = onError,
            confirmButton = { TextButton(onClick = onError) { Text(stringResource(R.string.confirm)) } },
            text = { Text(errorMessage ?: stringResource(R.string.error_internet_failed)) },
        )
    }
}
