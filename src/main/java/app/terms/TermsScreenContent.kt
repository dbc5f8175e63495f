package app.terms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.network.model.NetworkUserTerms
import app.payment.ui.NetworkErrorState
import app.ui2.UserStatusState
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
    val terms = state.termsList.filterIsInstance<NetworkUserTerms>()
    var checked by remember { mutableStateOf(emptySet<Long>()) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        val all = terms.isNotEmpty() && checked.size == terms.size
        Row(Modifier.fillMaxWidth().toggleable(all) { on -> checked = if (on) terms.map { it.id }.toSet() else emptySet() },
            verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = all, onCheckedChange = null)
            Text(stringResource(R.string.terms_agree_all))
        }
        terms.forEach { term ->
            Row(Modifier.fillMaxWidth().toggleable(term.id in checked) { on -> checked = if (on) checked + term.id else checked - term.id },
                verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = term.id in checked, onCheckedChange = null)
                Text(if (term.required) stringResource(R.string.terms_required, term.title) else stringResource(R.string.terms_optional, term.title))
            }
        }
        if (state.networkErrorState == NetworkErrorState.Network) Text(stringResource(R.string.terms_agree_failed))
        Button(
            onClick = {
                fragment.termsViewModel.agree(checked) {
                    fragment.activityViewModel._uiState.update { UserStatusState(it.isNoticePopupsChecked, it.canGetAttendanceReward, it.canGetMealReward, emptyList<Any>(), it.canRateApp) }
                    fragment.findNavController().popBackStack()
                }
            },
            enabled = terms.all { !it.required || it.id in checked },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.agree_to_terms)) }
    }
}
