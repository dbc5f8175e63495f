package component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar

/** A screen's top bar: [title] centred, the back button calling [onBackPressed]. */
@Composable
fun TopBar(title: String, onBackPressed: () -> Unit) {
    SolroroTopAppBar(title = { Text(title) }, onNavigationClick = onBackPressed)
}
