@file:JvmName("SharedComposablesKt")
@file:JvmMultifileClass

package community.info.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import inquiry.InquiryViewModel
import org.koin.androidx.compose.koinViewModel
import systembar.ApplySystemBarStyle
import app.ui.vote.InquiryScreen as InquiryListContent

/*
 * The other version's inquiries route (InquiriesNavRoute). Its compiled restart lambda (app/content/ActionLambda)
 * names the one-callback dialog ShowDismissDialog. inquirylist.InquiryListContent is app.ui.vote.InquiryScreen (the
 * same parameters, the list's).
 */

@Composable
fun InquiryScreen(
    modifier: Modifier = Modifier,
    inquiry: InquiryViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToInquiryForm: () -> Unit,
    navigateToInquiryResult: (Int) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    ApplySystemBarStyle()
    val pagingItems = inquiry.inquiries.collectAsLazyPagingItems()
    InquiryListContent(
        modifier = modifier,
        inquiries = pagingItems,
        onNavigationClick = onNavigationClick,
        onInquirySendClick = navigateToInquiryForm,
        onInquiryClick = { item -> navigateToInquiryResult(item) },
    )
    // Each time the route shows again (back from the form or an answer), the list is loaded anew.
    LaunchedEffect(Unit) { pagingItems.refresh() }
    val loadState = pagingItems.loadState
    LaunchedEffect(loadState) {
        (loadState.refresh as? LoadState.Error ?: loadState.append as? LoadState.Error)?.let { handleError(it.error) }
    }
}
