/*
 * Builds the quiz section's navigation graph inside a ComposeView, starting at lanratro_main,
 * whose screen pushes the ranking, question form, fan test and lesson routes. The fan test and
 * lesson steps take view models scoped to the lanratro_main back stack entry, so loading, play and
 * quiz state set on one screen are seen by the next. Each step replaces the previous one with
 * popUpTo(lanratro_main), so back from any step returns to home. Leaving home pops the outer
 * controller found from composeView. After the graph is built, a passed link is opened once if the
 * graph declares it.
 */
package kr.landebex.solroro.feature.lanratro

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.findNavController
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import kr.landebex.solroro.feature.lanratro.ranking.RankingScreen
import kr.landebex.solroro.feature.lanratro.post.QuizPostScreen
import app.community.util.LanraTroLessonResultNavRoute
import app.community.util.LanraTroMelvoDexResultNavRoute
import app.ui.util2.LanraTroQuizMelvoDexNavRoute
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingScreen
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.MelvoDexEnterScreen
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.MelvoDexResultScreen
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexScreen
import app.util.LanraTroMainScreen
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonScreen
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.lanratro.quiz.lesson.navigation.LanraTroQuizLessonNavRoute
import kr.landebex.solroro.feature.lanratro.result.LessonResultScreen
import viewmodel.SignInViewModel
import viewmodel.TwoDepthViewModel

/**
 * The quizzes' NavHost (LanraTroFragment's content), starting on the quiz home (lanratro_main). A
 * link handed on by MainActivity (deepLink, or clearTaskDeepLink after a cold start) opens the
 * destination it names once; back from the quiz home leaves the fragment.
 */
@Composable
fun PodoNavHost(
    tabViewModel: SignInViewModel,
    twoDepthViewModel: TwoDepthViewModel,
    composeView: ComposeView,
    deepLink: String?,
    clearTaskDeepLink: String?,
    intent: Intent,
) {
    val navController = rememberNavController()
    // This pops the outer fragment-level back stack, not this NavHost's, so it leaves the quiz
    // section entirely.
    val leave: () -> Unit = { composeView.findNavController().popBackStack() }
    NavHost(navController, startDestination = "lanratro_main") {
        composable("lanratro_main") {
            LanraTroMainScreen(
                model = hiltViewModel(),
                lessonViewModel = hiltViewModel(),
                quizViewModel = hiltViewModel(),
                onNavigationClick = leave,
                onRankingClick = { navController.navigate("lanratro_ranking") },
                onQuizPostClick = { navController.navigate("lanratro_quiz_post") },
                onMelvoDexClick = { weeklyId -> navController.navigate("lanratro_fan_test_enter/" + weeklyId) },
                navigateToQuizLesson = { dailyId, stageId, entryId ->
                    navController.navigate(LanraTroQuizLessonNavRoute(dailyId, stageId, entryId))
                },
            )
        }
        // The ranking is the only destination with deep links; it matches the weekly ranks path
        // under each of three hosts.
        composable(
            "lanratro_ranking",
            deepLinks = listOf("https://quiz.example/app", "https://service.example/app", "https://global.service.example/app")
                .map { navDeepLink { uriPattern = "$it/quizzes/weekly/ranks" } },
        ) {
            // Back from the ranking pops only this NavHost's stack and returns to home.
            RankingScreen(viewModel = hiltViewModel(), onNavigationClick = { navController.popBackStack() })
        }
        composable("lanratro_fan_test_enter/{weeklyId}") {
            // Scoped to home's back stack entry, so the loading screen gets this same instance.
            // lanratro_main is the start destination, so the lookup finds it while the quiz
            // section is shown.
            val loadingViewModel: MelvoDexLoadingViewModel = hiltViewModel(navController.getBackStackEntry("lanratro_main"))
            // popUpTo without inclusive removes the enter screen but keeps lanratro_main, so back
            // from loading goes home.
            MelvoDexEnterScreen(viewModel = hiltViewModel(), loadingViewModel = loadingViewModel, onEntered = {
                navController.navigate("lanratro_fan_test_loading") { popUpTo("lanratro_main") }
            })
        }
        composable("lanratro_fan_test_loading") {
            // Loading shares the enter screen's loading view model and the home-scoped
            // QuizViewModel. On error it pops to home with inclusive false, which keeps home
            // itself.
            MelvoDexLoadingScreen(viewModel = hiltViewModel(navController.getBackStackEntry("lanratro_main")), quizViewModel = hiltViewModel(navController.getBackStackEntry("lanratro_main")), onReady = { weeklyId, entryId ->
                navController.navigate(LanraTroQuizMelvoDexNavRoute(weeklyId, entryId)) { popUpTo("lanratro_main") }
            }, onError = { navController.popBackStack("lanratro_main", false) })
        }
        // Play reads its questions from the home-scoped QuizViewModel filled during loading. Its
        // own view model and the retry view model are scoped to this destination's entry.
        composable<LanraTroQuizMelvoDexNavRoute> {
            QuizMelvoDexScreen(viewModel = hiltViewModel(), quizViewModel = hiltViewModel(navController.getBackStackEntry("lanratro_main")), retryViewModel = hiltViewModel(), onResult = { weeklyId, entryId ->
                navController.navigate(LanraTroMelvoDexResultNavRoute(weeklyId, entryId)) { popUpTo("lanratro_main") }
            }, onExit = { navController.popBackStack("lanratro_main", false) })
        }
        composable<LanraTroMelvoDexResultNavRoute> {
            MelvoDexResultScreen(viewModel = hiltViewModel(), onExitClick = { navController.popBackStack("lanratro_main", false) })
        }
        composable("lanratro_quiz_post") {
            QuizPostScreen(viewModel = hiltViewModel(), onNavigationClick = { navController.popBackStack() })
        }
        composable<LanraTroQuizLessonNavRoute> { entry ->
            val route = entry.toRoute<LanraTroQuizLessonNavRoute>()
            // The quiz play is shared with the quiz home, which set it (QuizReadyCoroutine).
            val quizViewModel: QuizViewModel = hiltViewModel(navController.getBackStackEntry("lanratro_main"))
            // Results and retries both replace the current attempt, since popUpTo(lanratro_main)
            // clears everything above home.
            QuizLessonScreen(viewModel = hiltViewModel(), retryViewModel = hiltViewModel(), quizViewModel = quizViewModel, onNavigate = { dailyId, stageId, entryId ->
                navController.navigate(LanraTroLessonResultNavRoute(dailyId, stageId, entryId)) {
                    popUpTo("lanratro_main")
                }
            }, onRetry = { newEntryId ->
                navController.navigate(LanraTroQuizLessonNavRoute(route.dailyId, route.stageId, newEntryId)) { popUpTo("lanratro_main") }
            }, onExit = { navController.popBackStack("lanratro_main", false) })
        }
        composable<LanraTroLessonResultNavRoute> {
            LessonResultScreen(viewModel = hiltViewModel(), onExitClick = { navController.popBackStack("lanratro_main", false) })
        }
    }
    // Keyed on Unit, so it runs once when first composed, after the graph above is set. deepLink
    // wins when both links are given.
    LaunchedEffect(Unit) {
        val link = deepLink ?: clearTaskDeepLink ?: return@LaunchedEffect
        // A link no quiz destination declares (the quiz home's own) stays on the home.
        runCatching {
            // Any exception from the lookup or the navigate is dropped, and the section stays on
            // home.
            if (navController.graph.hasDeepLink(Uri.parse(link))) navController.navigate(Uri.parse(link))
        }
    }
}
