/*
 * Shows the account's name, email, creation time and login type, with edit and logout buttons that
 * call the view model. observeViewModel listens to three sources. The state LiveData fills the
 * text fields, loginState sets the login type label, and each logoutState emission navigates back.
 * Both coroutines run in the view's lifecycle scope, so they stop when the view is destroyed.
 */
package kr.landebex.solroro.mypage.loginInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import databinding.FragmentLoginInfoBinding
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setupRootView
import logininfo.BaseLoginInfoFragment
import logininfo.LoginInfoViewModel

class LoginInfoFragment : BaseLoginInfoFragment<FragmentLoginInfoBinding, LoginInfoViewModel>() {

    override fun setupViews() = binding.run {
        root.setupRootView()

        header.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        header.title.text = getString(R.string.login_title)

        editButton.setOnClickListener { viewModel.onClickEdit() }
        logoutButton.setOnClickListener { viewModel.logout() }
    }

    override fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) {
            binding.name.text = it.name
            binding.email.text = it.email
            binding.createdAt.text = it.createdTime
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loginState.collect { binding.loginType.text = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Any emitted value pops this screen, whatever it contains.
            viewModel.logoutState.collect { findNavController().navigateUp() }
        }
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginInfoBinding =
        FragmentLoginInfoBinding::inflate
}
