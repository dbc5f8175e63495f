/*
 * Shows a community's members through a fragment-scoped CommunityMemberViewModel. Its LiveData
 * fields (manager and member lists and counts, message, loading, sort and filter selections,
 * status and error) feed MemberFragmentObserver callbacks, each picked by a number. Loading starts
 * with fetchMembers in onViewCreated, and pull to refresh launches the two list loads again.
 * Member taps go to the activity-scoped MainActivityViewModel, while member actions run as an
 * ExecuteActionJob in the view model's scope. The community id is read once from the navigation
 * arguments and then cached.
 */
package kr.landebex.solroro.feature.community.home.member

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.cydeto.CydeToBase
import app.ui3.BottomSheetItem
import dagger.hilt.android.AndroidEntryPoint
import databinding.CommunityMemberFragmentBinding
import app.model2.Friend
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import app.ui.compose4.setSystemBarsAppearance
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.util.autoCleared
import listener.ScrollChangeListener
import app.community.member.CommunityMemberFragmentArgs
import app.community.member.MemberActionLambda
import app.community.member.MemberAdapter
import app.community.member.MemberFragmentObserver
import member.MemberListener
import app.community.member.MemberToolbarClickListener
import app.community.member.SearchQueryContinuation
import app.community2.CommunityMemberItem
import app.community2.CommunityMemberAction
import app.community.member.ExecuteActionJob
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

@AndroidEntryPoint
class CommunityMemberFragment : CydeToBase(R.layout.community_member_fragment, 4),
    MemberListener {

    /**
     * Set back to null as soon as performMemberAction has launched its job, not when that job
     * ends.
     */
    var searchJob: BottomSheetItem? = null
    var binding: CommunityMemberFragmentBinding by autoCleared()
    /**
     * Scoped to this fragment, so member state survives view recreation but not removal of the
     * fragment; mainViewModel is instead shared with the host activity.
     */
    val communityViewModel: CommunityMemberViewModel by viewModels()
    val mainViewModel: MainActivityViewModel by activityViewModels()
    val navArgs: CommunityMemberFragmentArgs by navArgs()
    val communityId: Long by lazy { navArgs.communityId }
    /**
     * Each adapter is built on first access by invoking the MemberActionLambda of its kind and
     * casting the result, and the cast throws if that result is not a MemberAdapter.
     */
    val primaryAdapter: MemberAdapter by lazy { MemberActionLambda(this, 3)() as MemberAdapter }
    val secondaryAdapter: MemberAdapter by lazy { MemberActionLambda(this, 4)() as MemberAdapter }

    override fun showMemberProfile(item: CommunityMemberItem) {
        // The request goes to the activity-scoped view model, tagged with this screen's community
        // id.
        mainViewModel.requestFriend(
            communityId,
            Friend(8, item.memberId, item.nickName, item.thumbnailUrl)
        )
    }

    /**
     * Launches the action in the view model's scope, so the request keeps running if this
     * fragment's view is destroyed. A refusal (ActionNotAllowedException) shows kind 1's dialog; a
     * delegation that went through leaves the screen (kind 0).
     */
    fun performMemberAction(action: CommunityMemberAction) {
        val model = communityViewModel
        val communityId = communityId
        // memberId is read at the moment the action starts, so a value set on the view model later
        // does not reach this job.
        val memberId = communityViewModel.memberId
        val onError = MemberActionLambda(this, 0)
        val onResult = MemberActionLambda(this, 1)
        model.viewModelScope.launch {
            ExecuteActionJob(model, communityId, memberId, action, { onResult() }, { onError() })()
        }
        searchJob = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CommunityMemberFragmentBinding.bind(view)
        // currentDestination can be null and the host may not be MainActivity; either case skips
        // the bottom bar update.
        findNavController().currentDestination?.let { destination ->
            (activity as? MainActivity)?.setBottomNavVisibility(destination.id)
        }
        requireActivity().window.setSystemBarsAppearance(true)
        val viewBinding = binding
        viewBinding.root.applyStatusBarInsets(false)
        val toolbar = viewBinding.layoutToolbar
        (toolbar.btnBack as ImageView).setOnClickListener(MemberToolbarClickListener(this, 0))
        toolbar.tvTitle.text = getString(R.string.community_member_title)
        val srlRefresh = binding.srlRefresh
        // Pull to refresh reloads both lists (the reload after a role action).
        srlRefresh.setOnRefreshListener {
            // The two loads are launched as separate coroutines, and the spinner is hidden at
            // once, before either has finished.
            CommunityMemberViewModel.loadInitialMembers(communityViewModel, communityId)
            CommunityMemberViewModel.loadNextMembers(communityViewModel, communityId)
            srlRefresh.isRefreshing = false
        }
        // Stores the id on the view model and starts the first load, with MemberFragmentObserver
        // kind 0 as its callback.
        communityViewModel.fetchMembers(communityId, MemberFragmentObserver(this, 0))
        // Search input is debounced before each query is handled
        binding.editSearch.textChanges()
            .debounce(300L)
            .onEach(SearchQueryContinuation(this, null) as suspend (String) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.btnSearchClear.setOnClickListener(MemberToolbarClickListener(this, 1))
        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this, 28))
        // Every observer is bound to the view lifecycle, so each is removed when the view is
        // destroyed and added again when it is recreated.
        // Kind 4 writes the managers' count (tvSysopCount) and kind 3 the members' (tvMemberCount).
        communityViewModel.managerCount.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 4)))
        communityViewModel.memberCount.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 3)))
        communityViewModel.managers.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 5)))
        communityViewModel.members.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 6)))
        communityViewModel.message.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 7)))
        communityViewModel.loading.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 8)))
        communityViewModel.selectedId.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 9)))
        communityViewModel.refreshing.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 10)))
        communityViewModel.status.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 11)))
        // Registered with viewLifecycleOwner, the back callback runs only while the view is at
        // least started and is removed when the view is destroyed; callbacks added later take
        // precedence over it.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressed = MemberFragmentObserver(this, 1)
        )
        // This is the view model's debounced error stream, so of several errors posted within 100
        // ms only the last is shown.
        communityViewModel.error.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 2)))
    }
}
