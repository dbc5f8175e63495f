package inactive.screen

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.inactive.InactiveIdFragment
import kr.landebex.solroro.feature.inactive.InactiveIdViewModel

// The compiled reference's FunctionReference base is dropped (Kotlin takes no Function<Any?> base beside () -> Unit).
// Bound reference to InactiveIdFragment.popToLogin (cases 0 and 1) or InactiveIdViewModel.onActiveUserClick (other cases).
class InactiveIdActionRef(
    private val receiver: Any,
    private val caseIndex: Int,
) : () -> Unit {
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
