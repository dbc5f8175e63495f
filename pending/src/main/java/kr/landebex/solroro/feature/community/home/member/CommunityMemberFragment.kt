package kr.landebex.solroro.feature.community.home.member

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.extension.ui.applySystemBarPadding
import kr.landebex.solroro.extension.ui.setWindowMode
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.util.autoCleared
import listener.ScrollChangeListener
import app.community.member.CommunityMemberFragmentArgs
import member.MemberActionJob
import app.community.member.MemberActionLambda
import app.community.member.MemberAdapter
import app.community.member.MemberFragmentObserver
import member.MemberListener
import app.community.member.MemberToolbarClickListener
import app.community.member.SearchQueryContinuation
import app.community2.CommunityMemberItem
import app.community.member.MemberAction

/**
 * Screen that lists a community's managers and members. It implements MemberListener so the
 * adapters can call back into it.
 */
@AndroidEntryPoint
class CommunityMemberFragment : CydeToBase(2131558539, 4),
    MemberListener {

    companion object {
        /**
         * Launches the action in the view model's scope, so the request keeps running if this
         * fragment's view is destroyed. Handler 0 receives errors and handler 1 receives the
         * result.
         */
        @JvmStatic
        fun performMemberAction(fragment: CommunityMemberFragment, action: MemberAction) {
            val model = fragment.communityViewModel
            val communityId = fragment.communityId
            // The member acted on is read from the view model's memberId, not from the action.
            val memberId = fragment.communityViewModel.memberId
            val onError = MemberActionLambda(fragment, 0)
            val onResult = MemberActionLambda(fragment, 1)
            model.viewModelScope.launch(
                block = MemberActionJob(model, communityId, memberId, action, onResult, onError, null)
            )
            // This is cleared as soon as the job is launched, not when it finishes.
            fragment.searchJob = null
        }
    }

    var searchJob: BottomSheetItem? = null
    var binding: CommunityMemberFragmentBinding by autoCleared(this)
    private val communityViewModel: CommunityMemberViewModel by viewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    private val navArgs: CommunityMemberFragmentArgs by navArgs()
    /**
     * This reads the navigation arguments on first access, so it must not be touched before the
     * fragment has its arguments.
     */
    val communityId: Long by lazy { navArgs.communityId }
    /**
     * Both adapters are built on first access and then kept for the fragment's lifetime.
     */
    val primaryAdapter: MemberAdapter by lazy(MemberActionLambda(this, 3))
    val secondaryAdapter: MemberAdapter by lazy(MemberActionLambda(this, 4))

    override fun showMemberProfile(item: CommunityMemberItem) {
        // This goes through the activity-scoped view model, so the request is not tied to this
        // fragment.
        mainViewModel.sendFriendRequest(
            communityId,
            Friend(8, item.id, item.name, item.thumbnail)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This binds the view the base class already inflated. The autoCleared binding is valid
        // only while that view exists.
        binding = androidx.databinding.e_2.a(view, 2131558539) as CommunityMemberFragmentBinding
        // If there is no current destination or the host is not MainActivity, the bottom
        // navigation is left unchanged.
        findNavController().currentDestination?.let { destination ->
            (activity as? MainActivity)?.setBottomNavVisibility(destination.id)
        }
        setWindowMode(true)
        val viewBinding = binding
        viewBinding.root.applySystemBarPadding(false)
        val toolbar = viewBinding.layoutToolbar
        (toolbar.btnBack as ImageView).setOnClickListener(MemberToolbarClickListener(this, 0))
        toolbar.tvTitle.text = getString(2132017994)
        val srlRefresh = binding.srlRefresh
        srlRefresh.setOnRefreshListener(d_2(22, this, srlRefresh))
        // This also stores communityId on the view model before the load starts.
        communityViewModel.fetchMembers(communityId, MemberFragmentObserver(this, 0))
        // Search input is debounced before each query is handled
        binding.editSearch.textChanges()
            .debounce(300L)
            .onEach(SearchQueryContinuation(this, null))
            .launchIn(lifecycleScope)
        binding.btnSearchClear.setOnClickListener(MemberToolbarClickListener(this, 1))
        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this, 28))
        // Every observer is bound to the view lifecycle, so each is removed when the view is
        // destroyed and added again when it is recreated.
        communityViewModel.managerCount.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 3)))
        communityViewModel.memberCount.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 4)))
        communityViewModel.managers.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 5)))
        communityViewModel.members.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 6)))
        communityViewModel.message.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 7)))
        communityViewModel.loading.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 8)))
        communityViewModel.selectedId.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 9)))
        communityViewModel.refreshing.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 10)))
        communityViewModel.status.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 11)))
        // This back handler is bound to the view lifecycle and stops intercepting back presses
        // once the view is gone.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressed = MemberFragmentObserver(this, 1)
        )
        // Errors arrive debounced by the view model, so of several errors within 100 ms only the
        // last is shown.
        communityViewModel.error.observe(viewLifecycleOwner, Observer(MemberFragmentObserver(this, 2)))
    }
}
