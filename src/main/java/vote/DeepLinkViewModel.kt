package vote

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.MutableSharedFlow

/** The vote detail host's navigation requests: each brings the destinations it needs and goes to one of them. */
class DeepLinkViewModel : ViewModel() {
    val onNavigateTo = MutableSharedFlow<NavigateRequest>()
}

interface NavigateRequest {
    val navList: List<NavRequest>

    fun navigate(navController: NavHostController)
}

/** One extra destination of the vote detail's NavHost: its route and its content. */
interface NavRequest {
    val route: String

    @Composable
    fun Content(navController: NavHostController, navList: List<NavRequest>?)
}
