/*
 * Shows the terms and policies: the view model's state supplies the list of terms and the selected
 * one, rendered as tabs above a web view of the selected term's link. Tapping a tab goes to
 * onTermClick, and the tabs and page change when the collected state changes.
 */
package b00

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dispatch2.TermsAndPolicyViewModel
import app.model.AppTerms
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import statusbar.StatusBarColors
import systemui.StatusBarEffect
import tabs.TermsTabRow
import terms.TermsComposables
import terms.TermsTabs
import web.WebContent

// The other version's terms and policies (TermsAndPolicyNavRoute/TermsNavRoute) over its Koin TermsAndPolicyViewModel.

/** Renders the terms screen composable. */
@Composable
fun termsScreen(
    modifier: Modifier = Modifier,
    viewModel: TermsAndPolicyViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
) {
    StatusBarEffect(StatusBarColors.default, false)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    termItem(modifier, uiState.selectedTerms, uiState.terms, onNavigationClick, viewModel::onTermClick)
}

/** Renders the terms tabs and the content of the selected terms. */
@Composable
fun termItem(
    modifier: Modifier,
    term: AppTerms,
    terms: List<AppTerms>,
    onClick: () -> Unit,
    onSelect: (AppTerms) -> Unit,
) {
    Column(modifier.fillMaxSize().navigationBarsPadding()) {
        SolroroTopAppBar(title = TermsComposables.title, onNavigationClick = onClick)
        // With an empty list, only the app bar is shown.
        if (terms.isNotEmpty()) {
            // indexOf gives -1 when the selected term is not in the list, so with terms [A, B] and
            // a selected C, the tab row gets -1.
            TermsTabRow(terms.indexOf(term)) {
                TermsTabs(terms, term, onSelect)
            }
            // weight(1f) gives the web content all the height left under the tab row; zoom is
            // turned off.
            WebContent(
                modifier = Modifier.fillMaxWidth().weight(1f),
                url = term.link,
                zoomEnabled = false,
            )
        }
    }
}

