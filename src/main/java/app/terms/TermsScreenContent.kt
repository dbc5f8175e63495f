/*
 * Shows the server's pending terms, each with a check, and sends the user's agreement. Items come
 * from the terms view model's state, keeping only NetworkUserTerms entries. The checked term ids
 * live in this composable rather than the view model. TermsCheckList reports ids as strings, which
 * are parsed back to Long. The agree callback clears the activity's terms list and pops this
 * screen.
 */
package app.terms

import agreement.TermsItem
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.network.model.NetworkUserTerms
import app.payment.ui.NetworkErrorState
import app.ui2.UserStatusState
import checklist.TermsCheckList
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.terms.TermsAgreementFragment

/**
 * The terms the server asks the user to agree to (the start's user status): one check each and one for
 * all; the button sends the checks once every required term is checked. Once the server took them, the
 * activity's list is emptied and the screen leaves.
 */
@Composable
fun TermsScreenContent(fragment: TermsAgreementFragment) {
    val state by fragment.termsViewModel.uiState.collectAsState()
    // Entries of any other type in termsList are dropped and never shown or counted.
    val terms = state.termsList.filterIsInstance<NetworkUserTerms>()
    // Kept with remember only, so the checks survive recomposition but are lost when the
    // composable leaves the composition.
    var checked by remember { mutableStateOf(emptySet<Long>()) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // onCheck toggles one id. onAllCheck clears every check when all are checked, and
        // otherwise checks all; with 3 terms and 2 checked it checks all 3.
        TermsCheckList(
            items = terms.map { TermsItem(it.id.toString(), it.title, "", it.required, it.id in checked) },
            allChecked = terms.isNotEmpty() && checked.size == terms.size,
            guide = "",
            onCheck = { id -> id.toLong().let { checked = if (it in checked) checked - it else checked + it } },
            navigate = { _, _ -> },
            onAllCheck = { checked = if (checked.size == terms.size) emptySet() else terms.map { it.id }.toSet() },
        )
        // Only a Network error state shows the failure text; other states show nothing.
        if (state.networkErrorState == NetworkErrorState.Network) Text(stringResource(R.string.terms_agree_failed))
        Button(
            onClick = {
                fragment.termsViewModel.agree(checked) {
                    // Keeps the other status flags and only swaps the terms list for an empty one,
                    // so the status no longer asks for terms.
                    fragment.activityViewModel._uiState.update { UserStatusState(it.isNoticePopupsChecked, it.canGetAttendanceReward, it.canGetMealReward, emptyList<Any>(), it.canRateApp) }
                    fragment.findNavController().popBackStack()
                }
            },
            enabled = terms.all { !it.required || it.id in checked },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.agree_to_terms)) }
    }
}
