/*
 * Screen for leaving a community and toggling its receive-block state. When the view is set up, it
 * queries the current block state, sends checkbox and row clicks to receiveBlock, and sends
 * tvClose clicks to leaveCommunity. After a leave result it queries the block state again, and
 * either a navigation event or a channel emission pops the screen.
 */
package kr.landebex.solroro.community.home.close

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import closecommunity.BaseBindingFragment
import closecommunity.CloseCommunityFragmentArgs
import closecommunity.CloseCommunityViewModel

import databinding.FragmentCloseCommunityBinding

import kotlinx.coroutines.launch

import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.extension.ui.setInteractive

class CloseCommunityFragment : BaseBindingFragment<FragmentCloseCommunityBinding, CloseCommunityViewModel>() {

    private val args: CloseCommunityFragmentArgs by navArgs()

    /**
     * This is read lazily on first use, which happens in initViews or an observer, once navArgs
     * can resolve the fragment arguments.
     */
    private val communityId by lazy { args.communityId }
    private val fromChannel by lazy { args.fromChannel }

    override fun initObservers() {
        viewModel.navigation.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        viewModel.leaveResult.observe(viewLifecycleOwner) {
            viewModel.getReceiveBlockState(communityId)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
            // Each emission navigates up once.
            viewModel.channel.collect { findNavController().navigateUp() }
        }
    }

    override fun initViews() = with(binding) {
        root.setVisible(false)

        bottomFixed.setInteractive(true)
        bottomCommon.apply {
            ibClose.setOnClickListener { viewModel.close() }
            tvName.text = getString(R.string.option_community_no)
        }

        // 수신거부여부 조회
        viewModel.getReceiveBlockState(communityId)

        cbNoReceive.setOnCheckedChangeListener { _, isChecked ->
            // viewmodel, 수신거부 처리
            viewModel.receiveBlock(isChecked, communityId)
        }

        // 수신거부 레이아웃 클릭이벤트
        llCloseNoteReceive.setOnClickListener {
            // Setting isChecked fires the listener above, so a row click and a direct checkbox tap
            // both reach receiveBlock with the new value.
            cbNoReceive.isChecked = !cbNoReceive.isChecked
        }

        tvClose.setOnClickListener {
            viewModel.leaveCommunity(communityId)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCloseCommunityBinding
        get() = FragmentCloseCommunityBinding::inflate

    companion object {
        const val DEFAULT_FROM_CHANNEL = 0
    }
}
