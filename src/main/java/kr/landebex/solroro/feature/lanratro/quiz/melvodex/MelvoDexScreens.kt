package kr.landebex.solroro.feature.lanratro.quiz.melvodex

import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import app.result.ResultReportView
import melvodex.coroutines.RetryActionLambda
import kr.landebex.solroro.feature.lanratro.quiz.lesson.answerTexts
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizExitDialog
import melvodex.coroutines.MelvoDexAnswerFlow
import melvodex.coroutines.RetryCallbackAdapter
import melvodex.coroutines.RetryCurrencyCallbackAdapter
import melvodex.coroutines.RetryRequestMelvoDexRetryState
import melvodex.coroutines.NoneMelvoDexRetryState
import melvodex.coroutines.ShowRetryBottomSheetState
import lorrabex.ExamWrongContent
import app.visibility.ShowAction
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.callelio.CurrencyReward
import app.lanratro.enter.EnterCheckCoroutine
import app.lanratro.enter.EnterViewModelFunction
import app.lanratro.enter.MelvoDexClosed
import app.lanratro.enter.NotEnoughCurrency
import app.lanratro.enter.Ready
import app.lanratro.enter.TemporaryError
import app.melvodex.MelvoDexLoadingUiState
import app.melvodex.loadQuizHistory
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel
import kr.landebex.solroro.feature.lanratro.result.MelvoDexResultViewModel
import kr.landebex.solroro.feature.lanratro.result.TemporaryErrorDialog
import app.result.ResultActionRef

/**
 * The fan test's entrance: its title and question count from the server (EnterCheckCoroutine, which counts down a
 * paid re-entry's free time); the button runs EnterViewModelFunction kind 0 (MelvoDexStateCoroutine: a first entry
 * or a free re-entry enters, an ad re-entry plays the ad first, a paid one enters for its currency). A Ready entry
 * goes, as MelvoDexSubmitEffect does, to the loading view model with the test's categories, whose
 * scope loads its questions while onEntered shows the loading screen; the other outcomes are told on the screen.
 */
@Composable
fun MelvoDexEnterScreen(viewModel: LanraTroMelvoDexEnterViewModel, loadingViewModel: MelvoDexLoadingViewModel, onEntered: () -> Unit) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { EnterCheckCoroutine(viewModel).run() }
    LaunchedEffect(state.state) {
        val ready = state.state as? Ready ?: return@LaunchedEffect
        val categories = state.info.categories
        loadingViewModel.mutableState.update { MelvoDexLoadingUiState.copy(it, null, 0, categories, false, false, null, 59) }
        loadingViewModel.viewModelScope.launch { loadingViewModel.loadQuizHistory(viewModel.weeklyId, ready.info) }
        onEntered()
        viewModel.resetState()
    }
    val info = state.info
    if (info.id.isEmpty()) return
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(info.title, style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.lanratro_exam_questions, info.questionCount))
        when (state.state) {
            is TemporaryError, is NotEnoughCurrency, is MelvoDexClosed -> Text(stringResource(R.string.error_internet_failed))
            else -> state.solroroCommonError?.let { Text(it.message.orEmpty()) }
        }
        Button(onClick = EnterViewModelFunction(viewModel, 0), enabled = !state.isEnterRequesting) { Text(stringResource(R.string.lanratro_exam_start)) }
    }
}

/**
 * The fan test's questions, played on the shared QuizViewModel (set by the loading): each result goes to
 * the test's view model; once the play is complete and the server has the finished entry, onResult opens
 * the result (MelvoDexAnswerFlow; its cancel leaves the test by onExit). A wrong answer or a timeout shows
 * the retry sheet (ExamWrongContent) with the server's retry info: free, for its cost (short of it, the
 * not-enough dialog) or for an ad; a retry the server took goes on with the next question, the end
 * finishes the entry.
 */
@Composable
fun QuizMelvoDexScreen(viewModel: QuizMelvoDexViewModel, quizViewModel: QuizViewModel, retryViewModel: QuizMelvoDexRetryViewModel, onResult: (String, String) -> Unit, onExit: () -> Unit) {
    val uiState = viewModel.state.collectAsState()
    val state by uiState
    val quiz by quizViewModel.uiState.collectAsState()
    val retry by retryViewModel.state.collectAsState()
    LaunchedEffect(Unit) { quizViewModel.finishQuiz() }
    LaunchedEffect(quiz.quizResult) { quiz.quizResult?.let { viewModel.onQuizResult(it, quizViewModel) } }
    LaunchedEffect(quiz.isQuizComplete) { if (quiz.isQuizComplete) viewModel.finish() }
    LaunchedEffect(state.state) { MelvoDexAnswerFlow(viewModel, quizViewModel, onExit, uiState, onResult).run() }
    // The retry taken (RetryStateEffect): its state goes back to none, the sheet away, and the play goes on.
    LaunchedEffect(retry.quizMelvoDexRetryState) {
        if (retry.quizMelvoDexRetryState == RetryRequestMelvoDexRetryState.INSTANCE) {
            retryViewModel.mutableState.update { it.copy(quizMelvoDexRetryState = NoneMelvoDexRetryState.INSTANCE) }
            viewModel.dismissDialog()
            quizViewModel.retryQuiz()
        }
    }
    QuizExitDialog(quizViewModel)
    if (quiz.quizItems.isEmpty()) return
    (state.retryBottomSheetState as? ShowRetryBottomSheetState)?.let { sheet ->
        // The sheet's content at the screen's foot, as the lesson's.
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
            val onFreeContinue = remember(retryViewModel) { RetryCallbackAdapter(0, retryViewModel) }
            val onCurrencyContinue = remember(retryViewModel) { RetryCurrencyCallbackAdapter(0, retryViewModel) }
            val showAd = remember(retryViewModel) { RetryCallbackAdapter(4, retryViewModel) }
            val cost = (sheet.retryInfo.retryCost as? CurrencyReward)?.currencyAmount
            ExamWrongContent(sheet.retryInfo.canRetry, stringResource(R.string.lanratro_exam_wrong_subtitle), { if (cost != null) onCurrencyContinue(cost) else onFreeContinue() }, viewModel::finish) {
                Text(stringResource(R.string.lanratro_exam_retry, cost?.amount ?: 0))
            }
            if (sheet.retryInfo.canRetry) TextButton(onClick = showAd) { Text(stringResource(R.string.lanratro_exam_retry_ad)) }
        }
        if (retry.notEnoughCurrencyDialogState is ShowAction) {
            val hide = remember(retryViewModel) { RetryCallbackAdapter(1, retryViewModel) }
            AlertDialog(
                onDismissRequest = hide,
                confirmButton = { TextButton(onClick = hide) { Text(stringResource(R.string.confirm)) } },
                text = { Text(stringResource(R.string.lanratro_exam_not_enough_currency)) },
            )
        }
        return
    }
    val question = quiz.currentQuiz
    val onAnswerSelect = remember(quizViewModel) { RetryCurrencyCallbackAdapter(1, quizViewModel) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.lanratro_period_questions, quiz.currentQuizIndex + 1))
        Text(question.title, style = MaterialTheme.typography.titleMedium)
        answerTexts(question.answerType).forEachIndexed { index, choice ->
            Button(onClick = { onAnswerSelect(index) }, Modifier.fillMaxWidth(), enabled = quiz.selectedAnswerIndex == null && !state.isFinishRequesting) {
                Text(choice)
            }
        }
    }
}

/**
 * The fan test's report card: its title and score.
 */
@Composable
fun MelvoDexResultScreen(
    viewModel: MelvoDexResultViewModel,
    onExitClick: () -> Unit,
) {
    val state by viewModel.uiStateFlow.collectAsState()
    if (state.showTemporaryErrorDialog) TemporaryErrorDialog(ResultActionRef(viewModel, 0)::runAction)
    if (!state.isInit) return
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.report.title, style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.lanratro_exam_my_score) + " " + state.report.totalScore)
        // The card as a view (RetryActionLambda kind 2, which keeps it in reportView); Save draws it into a PDF with its
        // toast (kind 3). Kind 4's glow has no element named for it here.
        val context = LocalContext.current
        val reportView = remember(state.report) { mutableStateOf<ResultReportView?>(null) }
        AndroidView({ RetryActionLambda(2, state.report, reportView)(it) as ResultReportView })
        Button(onClick = { reportView.value?.let { RetryActionLambda(3, null, context)(it.drawToBitmap()) } }) {
            Text(stringResource(R.string.lanratro_report_save))
        }
        Button(onClick = onExitClick) { Text(stringResource(R.string.lanratro_period_end)) }
    }
}
