package kr.landebex.solroro.feature.home.root

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.AppBarViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar

/** The home tab's header: the app's name, or the keyword the popular posts are searched by. */
@Composable
fun AppBarScreen(viewModel: AppBarViewModel) {
    val keyword by viewModel.searchKeyword.collectAsState()
    SolroroTopAppBar(
        title = { Text(keyword.ifEmpty { stringResource(R.string.app_name) }) },
        navigationIcon = null,
    )
}
