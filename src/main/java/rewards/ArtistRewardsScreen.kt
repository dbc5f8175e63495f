package rewards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout.ui.AchievementScreen
import org.koin.androidx.compose.koinViewModel

/** The other version's artist rewards route (AlroLioNavRoute) over its Koin view model. */
@Composable
fun ArtistRewardsScreen(onNavigationClick: () -> Unit, handleLink: (String) -> Unit, handleError: (Throwable) -> Unit) =
    AchievementScreen(Modifier, koinViewModel(), onNavigationClick, handleLink, handleError)
