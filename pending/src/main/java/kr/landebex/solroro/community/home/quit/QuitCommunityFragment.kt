/*
 * Runs the screen for leaving a community, with the community id and the user's grade taken from
 * navigation arguments. On setup it asks the view model for the quit warning. The quit button only
 * works while the confirmation toggle is checked. The view model's quit result or session-expiry
 * LiveData then decides whether the user is logged out or sent back, and a separate button opens
 * ownership transfer for the same community.
 */
package kr.landebex.solroro.community.home.quit

import android.widget.ImageView

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import communityquit.BaseBindingFragment
import communityquit.QuitCommunityFragmentArgs
import communityquit.QuitCommunityTheme
import communityquit.QuitCommunityViewModel

import databinding.QuitCommunityFragmentBinding

import kotlinx.coroutines.launch

import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets

import style.Theme

class QuitCommunityFragment :
    BaseBindingFragment<QuitCommunityFragmentBinding, QuitCommunityViewModel>() {

    private val args: QuitCommunityFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read on first use, when the fragment's arguments are
     * already attached.
     */
    private val communityId by lazy { args.communityId }
    private val myGrade by lazy { args.myGrade }

    override fun observeViewModel() {
        viewModel.quitResult.observe(viewLifecycleOwner) {
            // A grade equal to 0 logs the user out after quitting (for example, myGrade = 0 ends
            // at login); any other grade just pops back to the previous screen.
            if (myGrade == DEFAULT_VALUE) {
                logoutAndMoveToLogin()
            } else {
                findNavController().popBackStack()
            }
        }
        viewModel.sessionExpired.observe(viewLifecycleOwner) {
            logoutAndMoveToLogin()
        }
    }

    override fun setupViews() {
        binding.root.applyStatusBarInsets(false)
        binding.buttons.applyNavigationBarInsets(true)

        val toolbar = binding.toolbar
        (toolbar.ivLeft as ImageView).setOnClickListener { findNavController().popBackStack() }
        toolbar.tvTitle.text = getString(R.string.leave_community_title)

        // This runs in the view model's scope, so the request outlives a view that is destroyed
        // before it finishes.
        viewModel.viewModelScope.launch {
            viewModel.getQuitWarning(communityId)
        }

        // Ties the quit button's enabled state to the toggle, so the quit call at 63 is reachable
        // only while the toggle is checked.
        binding.passwordButton.setOnCheckedChangeListener { _, isChecked ->
            binding.quitCommunityBtn.isEnabled = isChecked
        }

        binding.quitCommunityBtn.setOnClickListener {
            viewModel.quitCommunity(communityId)
        }

        binding.transferOwnershipBtn.setOnClickListener {
            // Only communityId is passed on; the grade is not forwarded to the transfer screen.
            val action = QuitCommunityFragmentDirections.actionQuitCommunityFragmentToTransferOwnershipFragment(communityId)
            findNavController().navigate(action)
        }
    }

    override fun getDefaultTheme(): Theme {
        return QuitCommunityTheme
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
