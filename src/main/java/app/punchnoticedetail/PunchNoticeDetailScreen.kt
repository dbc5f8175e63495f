/*
 * Renders one notice from PunchNoticeDetailViewModel. It collects the view model's detail and
 * error flows and passes each new error to handleError. A back button is always shown, and the
 * notice's fields appear below it once the detail has loaded.
 */
package app.punchnoticedetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/**
 * A crowdfunding notice (PunchNoticeDetailRoute, with back and handleError): back, the category, title, publish date and content.
 */
@Composable
fun PunchNoticeDetailScreen(viewModel: PunchNoticeDetailViewModel, onNavigationClick: () -> Unit, handleError: (Throwable) -> Unit) {
    val detail by viewModel.detail.collectAsState()
    val error by viewModel.error.collectAsState()
    // The effect is keyed on the error value, so handleError runs once for each new non-null
    // error; a null error does nothing.
    LaunchedEffect(error) { error?.let(handleError) }
    // Padding comes after verticalScroll, so it applies to the scrolled content, not to the scroll
    // viewport.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = onNavigationClick) { Text(stringResource(R.string.goods_back)) }
        // Detail stays null until the fetch succeeds, and until then only the back button is
        // visible.
        detail?.let { notice ->
            Text(notice.category.name)
            Text(notice.title, style = MaterialTheme.typography.titleMedium)
            // The publish time is shown through toString, with no locale formatting.
            Text(notice.publishDateTime.toString())
            Text(notice.content)
        }
    }
}
