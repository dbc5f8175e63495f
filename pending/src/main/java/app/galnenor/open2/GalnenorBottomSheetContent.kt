/*
 * Renders one of two Compose bodies chosen by kind, reading the constructor's untyped slots
 * differently in each branch. Kind 0 builds a nav host inside the given bottom-sheet navigator and
 * then hands any pending deep link or fallback URL to DeepLinkNavigator. Any other kind draws a
 * continue footer from a RetryInfo, bundling the retry, dismiss and other callbacks held in the
 * slots into MultiActionLambda.
 */
package app.galnenor.open2

import android.content.Intent
import androidx.compose.material3.v2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.compose.ComposeBlocks
import app.coroutines.CameraPermissionSource
import app.lambda.MultiActionLambda
import app.callelio.RetryInfo
import app.ui.compose6.MultiContentLambda
import app.ui.theme.ColorTokens
import app.ui5.showContinueFooter
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment

/**
 * What each slot holds depends on kind: for kind 0, holder is the detail fragment, view a
 * ComposeView, sheetState a CameraPermissionSource, title and extra nullable strings, and intent
 * an Intent; a caller that mixes them fails at the casts.
 */
class GalnenorBottomSheetContent(
    private val kind: Int,
    private val holder: Any?,
    private val view: Any?,
    private val scope: Any?,
    private val sheetState: Any?,
    private val title: Any?,
    private val extra: Any?,
    private val intent: Any?,
) {
    @Composable
    fun Content(p1: Any?) {
        when (kind) {
            0 -> {
                val bottomSheetNavigator = p1 as a9.h_2
                val navController = rememberNavController(bottomSheetNavigator)
                val fragment = holder as QualaNiaDetailFragment
                val view = view as ComposeView
                val scope = scope as CoroutineScope
                val sheetState = sheetState as CameraPermissionSource
                // The start route "detail/main" is the entry DeepLinkNavigator pops when the graph
                // has a matching deep link.
                NavHost(
                    navController,
                    "detail/main",
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.c_2.e(Modifier),
                        ColorTokens.background,
                    ),
                    builder = MultiContentLambda(fragment, navController, bottomSheetNavigator, view, scope, sheetState, 3),
                )
                val composeNavDeepLink = title as String?
                val inAppMessageFallbackUrl = extra as String?
                val pendingIntent = intent as Intent
                // Keyed on Unit, so the link is handled once when this branch enters composition
                // rather than on every recomposition, and it runs after the composition that set
                // up NavHost's graph.
                LaunchedEffect(Unit) {
                    DeepLinkNavigator(
                        composeNavDeepLink,
                        navController,
                        inAppMessageFallbackUrl,
                        pendingIntent,
                        fragment,
                    )
                }
            }

            else -> {
                // In this branch the slots carry the footer's inputs instead: view is the retry
                // action, sheetState a one-argument callback, and title and intent no-argument
                // actions.
                val info = holder as RetryInfo
                val canRetry = info.canRetry
                val stringResource = stringResource(2132018477)
                val onRetry = view as () -> Unit
                val onDismiss = sheetState as (Any?) -> Unit
                val onGoFaq = title as () -> Unit
                val retryStateProvider = MultiActionLambda(info, onRetry, onDismiss, onGoFaq, 8)
                val currentParamsProvider = extra as v2_2
                val primaryButtonProvider = intent as () -> Unit
                val scope = scope as CoroutineScope
                showContinueFooter(
                    canRetry,
                    stringResource,
                    retryStateProvider,
                    androidx.compose.material3.m1_2(scope, currentParamsProvider, primaryButtonProvider, 4),
                    ComposeBlocks(info, 15),
                )
            }
        }
    }
}
