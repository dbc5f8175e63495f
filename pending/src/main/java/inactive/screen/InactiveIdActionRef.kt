package inactive.screen

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.inactive.InactiveIdFragment
import kr.landebex.solroro.feature.inactive.InactiveIdViewModel

// Bound reference to InactiveIdFragment.popToLogin (cases 0 and 1) or InactiveIdViewModel.onActiveUserClick (other cases).
class InactiveIdActionRef(
    receiver: Any,
    private val caseIndex: Int,
) : FunctionReference(
    0,
    receiver,
    if (caseIndex == 2) InactiveIdViewModel::class.java else InactiveIdFragment::class.java,
    if (caseIndex == 2) "onActiveUserClick" else "popToLogin",
    if (caseIndex == 2) "onActiveUserClick()V" else "popToLogin()V",
    0,
),
    () -> Unit {
    override fun invoke() {
        // caseIndex must fit the receiver: 0 and 1 cast it to InactiveIdFragment, any other value
        // to InactiveIdViewModel. A mismatch throws ClassCastException.
        when (caseIndex) {
            0 -> {
                val fragment = receiver as InactiveIdFragment
                fragment.findNavController().popBackStack()
            }
            1 -> {
                val fragment = receiver as InactiveIdFragment
                fragment.findNavController().popBackStack()
            }
            else -> {
                val viewModel = receiver as InactiveIdViewModel
                // Runs in viewModelScope, so activateUser is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch { activateUser(viewModel) }
            }
        }
    }
}
