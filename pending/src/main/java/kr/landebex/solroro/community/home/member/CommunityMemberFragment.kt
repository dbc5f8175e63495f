/*
 * Shows a community's member list, loading pages from CommunityMemberViewModel into a
 * MemberAdapter and sending pull-to-refresh, scroll-to-bottom and debounced search text to that
 * view model. The community id comes from the navigation arguments and is passed to every load
 * request. Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
 * Tapping a member passes it to the activity-scoped view model. A preset change writes through the
 * repository, then reloads the first page on success or redraws the rows on failure.
 */
package kr.landebex.solroro.community.home.member

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import communitymember.CommunityMemberAdapterListener
import communitymember.CommunityMemberFragmentArgs
import communitymember.MemberAdapter
import communitymember.MemberPreset
import dialog.PresetDialog
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.CommunityMemberFragmentBinding
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.extension.ui.showBack
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.util.autoCleared
import model.MemberInfo

class CommunityMemberFragment : BaseFragment(R.layout.community_member_fragment, 4), CommunityMemberAdapterListener {

    private var binding by autoCleared<CommunityMemberFragmentBinding>()
    private val viewModel by viewModels<CommunityMemberViewModel>()
    private val activityViewModel by activityViewModels<MainActivityViewModel>()
    private val navArgs by navArgs<CommunityMemberFragmentArgs>()
    /**
     * Lazy, so the navigation arguments are read only when the id is first used, which is after
     * the fragment has its arguments.
     */
    private val communityId by lazy { navArgs.communityId }
    /**
     * This adapter receives every list update from the view model and is redrawn when a preset
     * change fails.
     */
    private val memberAdapter by lazy { MemberAdapter(viewModel = viewModel, listener = this) }
    private val searchAdapter by lazy { MemberAdapter(viewModel = viewModel, listener = this) }
    private var job: PresetDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CommunityMemberFragmentBinding.bind(view)

        // currentDestination can be null, and the cast yields null when the host is not
        // MainActivity; either case skips the update.
        val destination = findNavController().currentDestination
        if (destination != null) {
            (activity as? MainActivity)?.updateDestination(destination.id)
        }
        showBack(true)
        binding.root.setVisible(true)
        binding.toolbar.run {
            (backButton as ImageView).setOnClickListener {
                findNavController().navigateUp()
            }
            title.text = getString(R.string.dialog_ai_community_type6)
        }
        val refreshLayout = binding.refresh
        refreshLayout.setOnRefreshListener {
            // Reloads from the first page, replacing the list rather than appending to it.
            viewModel.refreshMemberList(communityId)
            refreshLayout.isRefreshing = false
        }
        // First page; when the view model survives and already holds a list with no next cursor,
        // fetchMembers returns without a request.
        viewModel.fetchMembers(communityId = communityId) {
        }
        // Search text is debounced before it reaches the view model.
        binding.editSearch.textChanges()
            .debounce(300)
            .onEach { query ->
                viewModel.searchQuery = query?.toString().orEmpty()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.buttonSearch.setOnClickListener {
            binding.editSearch.requestFocus()
        }
        // canScrollVertically(1) is false once the view cannot scroll further down, so reaching
        // the bottom asks for the next page; fetchMembers stops asking after the last page.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { scrolledView, _, _, _, _ ->
            if (!scrolledView.canScrollVertically(1)) {
                viewModel.fetchMembers(communityId = communityId) {
                }
            }
        })

        viewModel.countState2.observe(viewLifecycleOwner) {
        }
        viewModel.totalState2.observe(viewLifecycleOwner) {
        }
        viewModel.list.observe(viewLifecycleOwner) {
            // A null list value passes null, which empties the adapter.
            memberAdapter.submitList(it?.list)
        }
        viewModel.refreshState2.observe(viewLifecycleOwner) {
            // The spinner follows refreshState, which the view model sets to true before a refresh
            // request and to false after it.
            binding.refresh.isRefreshing = it
        }
        viewModel.pageState2.observe(viewLifecycleOwner) {
        }
        viewModel.enabledState2.observe(viewLifecycleOwner) {
        }
        viewModel.eventState2.observe(viewLifecycleOwner) {
        }
        viewModel.resultState2.observe(viewLifecycleOwner) {
        }
        viewModel.sortState2.observe(viewLifecycleOwner) {
        }
        // The callback is registered against the view lifecycle, so it is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.pagedFlow.observe(viewLifecycleOwner) {
        }
    }

    /**
     * Copies the member's id, description and profile URL into locals, then asks the activity view
     * model to show that profile in this community.
     */
    override fun openMember(member: MemberInfo) {
        val memberId = member.id
        val description = member.description
        val profileUrl = member.profileUrl
        activityViewModel.open(communityId) {
            it.showMemberProfile(memberId, description, profileUrl)
        }
    }

    /**
     * The member whose preset changes is the view model's currentId, not a member argument. The
     * update runs in viewModelScope, so it completes even if this view is destroyed first. Success
     * refetches the first page through resetMembers. Failure calls notifyDataSetChanged so that
     * every row is rebound from the current list.
     */
    fun changePreset(preset: MemberPreset) {
        val model = viewModel
        val targetCommunityId = communityId
        val memberId = model.currentId
        val onFailure: () -> Unit = { memberAdapter.notifyDataSetChanged() }
        val onSuccess: () -> Unit = { model.resetMembers(targetCommunityId) }
        model.viewModelScope.launch {
            if (model.communityRepository.updateMemberPreset(targetCommunityId, memberId, preset)) {
                onSuccess()
            } else {
                onFailure()
            }
        }
        // The field is cleared as soon as the update is launched, before its result arrives.
        job = null
    }
}
