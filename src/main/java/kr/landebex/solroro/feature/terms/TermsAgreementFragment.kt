package kr.landebex.solroro.feature.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.hilt.BaseCydeTo
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.MainActivityViewModel
import app.ui2.UserStatusState
import app.terms.TermsScreenContent
import app.terms.TermsAgreementUiState

class TermsAgreementFragment : BaseCydeTo(8) {

    val activityViewModel by activityViewModels<MainActivityViewModel>()
    val termsViewModel by viewModels<TermsAgreementViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException unless uiState currently holds a UserStatusState,
        // so this fragment must only open while that prompt is active.
        val termsList = (activityViewModel.uiState.value as UserStatusState).termsListRequiringAgreement
        // The list is read once in onCreate, so later uiState changes do not reach the screen.
        termsViewModel.state.update {
            TermsAgreementUiState.`copy$default`(it, termsList, false, false, null, 14)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            setContent { TermsScreenContent(fragment = this@TermsAgreementFragment) }
        }
    }

}
