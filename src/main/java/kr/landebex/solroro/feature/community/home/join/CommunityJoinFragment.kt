/*
 * Shows the pending join requests for one community, with search, pull-to-refresh and paging, and
 * acts as the adapter's navigator for friend requests. On view creation it binds the layout, sets
 * up the toolbar, list and listeners, then observes the view model. Every list reload goes through
 * viewModel.search with this community's id. The refresh flag is true for a fresh load and false
 * for the next page. A decided member, a pull, or a tap on the empty text each trigger a refresh,
 * and reaching the bottom of the scroll view requests more.
 */
package kr.landebex.solroro.feature.community.home.join

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.cydeto.CydeToBase
import app.community.join.CommunityJoinFragmentArgs
import communityjoin.CommunityJoinNavigator
import app.community.join.JoinRequestAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.CommunityJoinFragmentBinding
import app.model2.Friend
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import kr.landebex.solroro.extension.ui.textChanges
import app.ui.compose4.setSystemBarsAppearance
import kr.landebex.solroro.util.autoCleared
import app.community2.CommunityMemberItem
import app.image.AppShare
import com.bumptech.glide.Glide

@AndroidEntryPoint
class CommunityJoinFragment : CydeToBase(R.layout.community_join_fragment, defaultFlag)
        , CommunityJoinNavigator
{

    companion object {
        private const val defaultFlag  = 0x03
    }

    // autoCleared holds the binding only while the view exists; it is assigned in onViewCreated
    // before any use.
    private var binding by autoCleared<CommunityJoinFragmentBinding>()
    val viewModel: CommunityJoinViewModel by viewModels()
    private val mainViewModel by activityViewModels<MainActivityViewModel>()
    var communityAdapter: AppShare? = null
    private val joinArgs by navArgs<CommunityJoinFragmentArgs>()
    val communityId by lazy { joinArgs.communityId }
    // Created on first access with this fragment as the navigator. The time zone settings are
    // loaded once at that moment.
    private val adapter by lazy { JoinRequestAdapter(Glide.with(this), this, viewModel.timeZoneProvider.loadSettings()) }

    // Forwards to the activity-scoped view model, tagged with this community's id, using the
    // member's id, nickname and thumbnail.
    override fun requestFriend(member: CommunityMemberItem) {
        mainViewModel.requestFriend(
            communityId,
            Friend(8, member.memberId, member.nickName, member.thumbnailUrl)
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = CommunityJoinFragmentBinding.bind(view)
        // Lets the activity decide bottom navigation visibility from the current destination id.
        findNavController().currentDestination?.let { destination ->
            (activity as? MainActivity)?.setBottomNavVisibility(destination.id)
        }

        requireActivity().window.setSystemBarsAppearance(true)

        with(binding) {
            root.applyStatusBarInsets(false)

            val toolbar = includeSearchBar
            toolbar.secondView.setOnClickListener { findNavController().navigateUp() }
            toolbar.titleText.text = getString(R.string.join_decision_title)

            // Pull to Refresh
            val layout = refreshLayout
            // The spinner is stopped immediately after the search is launched rather than when
            // results arrive; the pageState observer below also stops it.
            layout.setOnRefreshListener {
                viewModel.search(viewModel.searchText, communityId, true)
                layout.isRefreshing = false
            }

            // RecyclerView
            recyclerView.adapter = adapter
            // With padding not clipped, list items can scroll into the navigation bar inset
            // padding added on the next line.
            recyclerView.clipToPadding = false
            recyclerView.applyNavigationBarInsets(true)

            // Tapping the empty-state text retries a fresh search.
            emptyText.setOnClickListener {
                viewModel.search(viewModel.searchText, communityId, true)
            }

            // Search Event, skipping the initial empty text
            editSearch.textChanges()
                .drop(1)
                .debounce(300L)
                .onEach { key ->
                    viewModel.search(key.toString(), communityId, true)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            searchIcon.setOnClickListener {
                editSearch.requestFocus()
            }

            // Loads the next page once the end of the list is reached
            scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                    if (!v.canScrollVertically(1)) {
                        // Fires on every scroll event while the view cannot scroll further down,
                        // so several next-page requests can be sent in a row.
                        viewModel.search(viewModel.searchText, communityId, false)
                    }
                }
            )

            // Clearing the text emits through textChanges, which after the debounce searches with
            // an empty keyword.
            closeIcon.setOnClickListener {
                editSearch.setText("")
            }
        }

        // The empty text is tied to the pending count loaded once in the view model's init, not to
        // the size of the current list.
        viewModel.memberCount.observe(viewLifecycleOwner) { count ->
            binding.emptyText.isVisible = count == 0L
        }
        viewModel.members.observe(viewLifecycleOwner) { members ->
            adapter.submitList(members)
        }
        // After any accept or reject, the list is reloaded from the first page.
        viewModel.decidedMemberId.observe(viewLifecycleOwner) {
            viewModel.search(viewModel.searchText, communityId, true)
        }
        // Any page state change stops the refresh spinner.
        viewModel.pageState.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
        }
    }

}
