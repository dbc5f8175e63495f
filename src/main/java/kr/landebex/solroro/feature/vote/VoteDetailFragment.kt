/*
 * Hosts a Compose navigation graph inside a fragment and steers it from two sources. One is the
 * deep-link extras read from the host activity when the view is created. The other is the stream
 * of requests from a fragment-scoped view model. The graph starts at a fixed vote detail route and
 * adds one destination per entry of the shared activity-scoped nav list. Each request therefore
 * replaces that list and hands its navigate call to a pending state, which a later effect runs.
 */
package kr.landebex.solroro.feature.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.createGraph
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import di.ScreenDependencies
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kr.landebex.solroro.MainActivity
import viewmodel.SignUpViewModel
import viewmodel.VoteDetailViewModel
import vote.DeepLinkViewModel

@AndroidEntryPoint
class VoteDetailFragment : Fragment() {

    private val voteViewModel by activityViewModels<SignUpViewModel>()
    private val voteDetailViewModel by activityViewModels<VoteDetailViewModel>()
    /**
     * Unlike the other two, DeepLinkViewModel is scoped to this fragment, so each fragment
     * instance gets its own.
     */
    private val deepLinkViewModel by viewModels<DeepLinkViewModel>()

    @Inject
    lateinit var screenDependencies: ScreenDependencies

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The hard cast throws if the host is not MainActivity. Both extras are read into
            // locals before clearDeepLink runs, so the composition uses these captured
            // values.
            val deepLinkIntent = (requireActivity() as MainActivity).deepLinkIntent
            // In the startup effect, COMPOSE_NAV_DEEP_LINK_CLEAR_TASK wins over
            // COMPOSE_NAV_DEEP_LINK. Either may be null, and if both are, no startup navigation
            // happens.
            val composeDeepLinkIntentString = deepLinkIntent.getStringExtra("COMPOSE_NAV_DEEP_LINK_CLEAR_TASK")
            val composeDeepLinkString = deepLinkIntent.getStringExtra("COMPOSE_NAV_DEEP_LINK")
            (requireActivity() as MainActivity).clearDeepLink()

            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val homeNavController = rememberNavController()
                // Holds at most one navigation waiting to run. The collector below sets it, and
                // the effect at the end of the content runs it.
                var pendingNavigation by remember { mutableStateOf<(() -> Unit)?>(null) }
                LaunchedEffect(Unit) {
                    // If the composition is disposed within this second, the effect is cancelled
                    // and no deep-link navigation happens.
                    delay(1000L)
                    if (composeDeepLinkIntentString != null) {
                        // popUpTo the graph id with inclusive = true clears the whole back stack,
                        // start destination included, so the deep-linked route becomes the only
                        // entry.
                        homeNavController.navigate(composeDeepLinkIntentString, navOptions = navOptions { popUpTo(homeNavController.graph.id) { inclusive = true } })
                    } else if (composeDeepLinkString != null) {
                        homeNavController.navigate(composeDeepLinkString)
                    }
                }
                // Each request replaces the shared nav list before navigating; navigate runs only
                // after the graph rebuilt from that navList has been applied.
                LaunchedEffect(Unit) {
                    deepLinkViewModel.onNavigateTo.collect {
                        voteViewModel.replaceList(it.navList)
                        val request = it
                        pendingNavigation = { request.navigate(homeNavController) }
                        // Suspending until pendingNavigation is null again stops collect from
                        // taking the next request. A later request therefore cannot overwrite a
                        // navigation that has not run yet.
                        snapshotFlow { pendingNavigation }.first { pending -> pending == null }
                    }
                }
                NavHost(
                    navController = homeNavController,
                    graph = homeNavController.createGraph(startDestination = "hall_of_vote/detail/{voteId}") {
                        composable("hall_of_vote/detail/{voteId}") {
                            Text(
                                text = "VoteDetailFragment",
                                color = Color.Blue,
                                textDecoration = TextDecoration.Underline,
                                fontSize = 20.sp,
                                modifier = Modifier.fillMaxSize().background(Color.White).zIndex(5f).semantics { contentDescription = "VOTE_TAB_FRAGMENT_POS" }
                            )
                        }
                        // When navList is null the graph holds only the start route, and
                        // navigating to a route that is not in the graph throws
                        // IllegalArgumentException.
                        if (voteViewModel.navList != null) {
                            voteViewModel.navList!!.forEachIndexed { index, navRequest ->
                                composable(navRequest.route) {
                                    // Each destination receives this controller and the current
                                    // list, so its content can navigate within the same graph.
                                    navRequest.Content(homeNavController, voteViewModel.navList)
                                }
                            }
                        }
                    },
                    modifier = Modifier.semantics { contentDescription = "COMPOSE_NAV_HOST_FRAGMENT_POS" }
                )
                LaunchedEffect(pendingNavigation) {
                    // Keyed on pendingNavigation, so the effect restarts on every change. The null
                    // case, including the reset below, returns at once.
                    val navigation = pendingNavigation ?: return@LaunchedEffect
                    navigation()
                    // The reset to null releases the collector waiting at snapshotFlow, letting it
                    // take the next request.
                    pendingNavigation = null
                }
            }
        }
    }
}
