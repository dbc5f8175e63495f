/*
 * Implements a no-argument callback whose action depends on type: 0 raises MyPageViewModel's
 * loading flag and launches the sign-out coroutine, 1 navigates to the app settings destination,
 * and any other value builds a menu adapter.
 */
package app.mypage

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.mypage.MyPageFragment

class MyPageActionLambda(
    private val fragment: MyPageFragment,
    private val type: Int,
) : () -> Any {

    /**
     * For types 0 and 1 the result is just the Unit returned by perform. Only other types return a
     * usable value, a new MyPageMenuAdapter.
     */
    override fun invoke(): Any =
        when (type) {
            0, 1 -> perform()
            else -> MyPageMenuAdapter(fragment)
        }

    private fun perform() {
        val fragment = fragment
        when (type) {
            0 -> {
                val viewModel = fragment.getViewModel<MyPageViewModel>()
                // Raise the busy flag before the sign-out work starts.
                viewModel.isLoading.update { true }
                // SignOutContinuation is the coroutine body, and it runs in viewModelScope, so the
                // work is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(block = SignOutContinuation(viewModel, null))
            }
            else -> {
                val navController = fragment.findNavController()

                val bundle = Bundle().apply {
                    putInt("tabPos", 0)
                }
                navController.navigate(R.id.appSetting, bundle)
            }
        }
    }
}
