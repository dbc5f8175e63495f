/*
 * Navigation destination content that draws the notice screen for one back stack entry. The two
 * selection callbacks are wrapped in NoticeSelectAction, so they fire only while that entry is
 * resumed. Two state callbacks are wrapped with the entry as well, while onBack, onNotice and
 * onWeekly pass through unchanged.
 */
package feature.notice.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.comment.report.ViewModelActionRef
import app.cydeto.NavigationActionRef
import app.navigation.ConditionalInvokeLambda
import app.visibility.LessonNavigationFunction
import app.util.AppUtils
import app.ui.compose4.ScheduleUiKt

class NoticeRouteContent(
    private val onBack: LessonNavigationFunction,
    private val onNotice: NavigationActionRef,
    private val onWeekly: (String) -> Unit,
    private val weeklyIdState: () -> Unit,
    private val noticeState: NavigationActionRef,
    private val onDismiss: (Any?) -> Unit,
    private val onRetry: ViewModelActionRef
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // New wrapper objects are built on every recomposition, all bound to this backStackEntry.
        val route = backStackEntry
        val nav = ScheduleUiKt.emptyHolder
        AppUtils.NoticeScreen(
            weeklyIdState = ConditionalInvokeLambda(route, weeklyIdState, 10),
            noticeState = ConditionalInvokeLambda(route, noticeState, 11),
            onNoticeClick = NoticeSelectAction(route, onDismiss, 0),
            onWeeklyClick = NoticeSelectAction(route, onRetry, 1),
            onBack = onBack,
            onNotice = onNotice,
            onWeekly = onWeekly,
        )
    }
}
