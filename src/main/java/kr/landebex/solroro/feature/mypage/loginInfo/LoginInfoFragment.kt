/*
 * Login info screen that shows the account email and opens withdrawal when the view model sends
 * GoWithdraw. observeState passes viewModel.state through FunctionWrapper with a CallbackAdapter
 * bound to the binding. It also runs two coroutines while the view is STARTED, one for loginInfo
 * and one for uiEvent. setupViews wires the header and the two items to LoginInfoClickListener
 * with 0, 1 and 2.
 */
package kr.landebex.solroro.feature.mypage.loginInfo

import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.callback2.CallbackAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LoginInfoBinding
import galnenor.ui.FunctionWrapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyWindowInsets
import app.mypage.logininfo.BaseCydeTo
import app.mypage.logininfo.LoginInfoClickListener
import app.mypage.logininfo.LoginInfoViewModel

@AndroidEntryPoint
class LoginInfoFragment : BaseCydeTo<LoginInfoBinding, LoginInfoViewModel>() {

    override fun observeState() {
        // The binding is captured once, so the callback and both collectors write to the views of
        // this view instance.
        val loginInfoBinding = binding
        viewModel.state.observe(viewLifecycleOwner, FunctionWrapper(10, CallbackAdapter(loginInfoBinding, 23)))
        // Each collector gets its own launch, because a collect that never completes would stop a
        // second collect in the same block from ever starting.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loginInfo.collect { loginInfo ->
                    loginInfoBinding.emailText.text = loginInfo.email
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of an older event when a newer one arrives.
                // GoWithdraw is the only case handled, and it navigates through the generated
                // action to the withdraw screen.
                viewModel.uiEvent.collectLatest { event ->
                    when (event) {
                        LoginInfoEvent.GoWithdraw -> {
                            findNavController().navigate(
                                LoginInfoFragmentDirections
                                    .actionFromLoginInfoToWithdraw()
                            )
                        }
                    }
                }

            }

        }
    }

    override val bindingInflater get() = LoginInfoBinding::inflate

    override fun setupViews() {
        binding.root.applyWindowInsets()
        with(binding.header) {
            (secondView as ImageView).setOnClickListener(
                LoginInfoClickListener(
                this@LoginInfoFragment,
                0)
            )
            titleText.text = getString(R.string.profile_login_info)
        }
        binding.firstItem.setOnClickListener(
            LoginInfoClickListener(
            this@LoginInfoFragment, 1)
        )
        binding.secondItem.setOnClickListener(
            LoginInfoClickListener(
            this@LoginInfoFragment, 2)
        )
    }

}
