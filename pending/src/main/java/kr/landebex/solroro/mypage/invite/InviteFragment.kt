/*
 * Shows the user's invite code, with copy and share buttons and pull-to-refresh. Taps and
 * refreshes are passed to presenter. The header title is first set from a string resource, and
 * each value of viewModel.header then replaces it.
 */
package kr.landebex.solroro.mypage.invite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import databinding.FragmentInviteBinding
import invitation.InvitePresenter
import invite.BaseInviteFragment
import invite.InviteViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setScrollable
import kr.landebex.solroro.extension.ui.setVisible

class InviteFragment : BaseInviteFragment<FragmentInviteBinding, InviteViewModel>() {

    /**
     * Must be assigned before any refresh or button tap, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: InvitePresenter

    override fun setupViews() = binding.run {
        root.setVisible(false)
        content.setScrollable(true)

        header.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        header.title.text = getString(R.string.invite_title)

        refreshLayout.setOnRefreshListener {
            refreshLayout.isRefreshing = false
            presenter.refreshInviteInfo()
        }

        copyButton.setOnClickListener {
            // Passes the code exactly as it is shown on screen at the moment of the tap.
            presenter.onClickInviteCode(inviteCode.text.toString())
        }

        shareButton.setOnClickListener {
            presenter.onClickInviteCodeShare(inviteCode.text.toString())
        }
    }

    override fun observeViewModel() {
        viewModel.header.observe(viewLifecycleOwner) {
            binding.header.title.text = it
        }
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentInviteBinding =
        FragmentInviteBinding::inflate
}
