/*
 * Lays out the quiz screen as a column: a header built from a title, the back action and a retry
 * button, then QuizMainContent inside showRefreshContainer. It holds no state of its own, since
 * every value arrives as a parameter and every event leaves through a callback.
 */
package app.lanratro

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.profile.ui.showRefreshContainer
import app.school.WeeklyQuiz
import com.bumptech.glide.c_2
import kotlinx.datetime.Instant

/**
 * The caller owns the quiz, selection and error state and must feed the new values back after each
 * callback, or the screen will not change.
 */
@Composable
internal fun AnimatedVisibilityScope.QuizAnimatedContent(
    onBack: () -> Unit,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    items: List<WeeklyQuiz.Question>,
    weeklyQuiz: WeeklyQuiz?,
    weeklyQuizTargetDateTime: Instant?,
    errors: List<WeeklyQuizError>,
    solroroAdminIds: Set<Identifier>,
    onErrorClick: (WeeklyQuizError) -> Unit,
    onCountdownFinished: () -> Unit,
    selectedOptions: List<WeeklyQuiz.Question.Option>,
    onOptionSelected: (WeeklyQuiz.Question.Option) -> Unit,
    onSubmit: () -> Unit,
) {
    // Top and Start are Column's defaults and the bare Modifier adds nothing, so these arguments
    // only spell the layout out.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        c_2.c(
            title = { LanraTroTopBarTitle() },
            onBack = onBack,
            actions = { TopBarRetryButton(onClick = onRetry) },
        )
        // onRefresh reaches both this container and QuizMainContent, and onRetry both the retry
        // button and QuizMainContent, so one handler serves every trigger.
        showRefreshContainer(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
        ) {
            // weeklyQuiz and its target time are nullable here and passed on unchanged, so
            // QuizMainContent must handle them being null.
            QuizMainContent(
                items = items,
                weeklyQuiz = weeklyQuiz,
                weeklyQuizTargetDateTime = weeklyQuizTargetDateTime,
                errors = errors,
                solroroAdminIds = solroroAdminIds,
                onErrorClick = onErrorClick,
                onRetry = onRetry,
                onCountdownFinished = onCountdownFinished,
                onRefresh = onRefresh,
                selectedOptions = selectedOptions,
                onOptionSelected = onOptionSelected,
                onSubmit = onSubmit,
            )
        }
    }
}
