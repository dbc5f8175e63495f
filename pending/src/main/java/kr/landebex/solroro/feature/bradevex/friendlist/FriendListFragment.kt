package kr.landebex.solroro.feature.bradevex.friendlist

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.c0_2
import extension.applyBottomInsets
import extension.applyRootInsets
import extension.cleanUpOnDetach
import extension.textChanges
import friendlist.BaseFriendListFragment
import friendlist.FriendListAdapter
import friendlist.FriendListListener
import friendlist.FriendListViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.FriendListFragmentBinding
import kr.landebex.solroro.util.autoCleared
import navresult.observeNavigationResult
import shared.SharedViewModel

class FriendListFragment : BaseFriendListFragment(), FriendListListener {
    private var binding by autoCleared<FriendListFragmentBinding>()
    private val friendListViewModel: FriendListViewModel by viewModels()

    private val sharedViewModel: SharedViewModel by activityViewModels()

    private val adapter: FriendListAdapter by lazy { FriendListAdapter(this) }

    override fun onDetach() {
        super.onDetach()
        cleanUpOnDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FriendListFragmentBinding.bind(view)

        findNavController().currentDestination?.let {
            (activity as? MainActivity)?.onDestinationShown(it.id)
        }

        binding.root.applyRootInsets(true)

        binding.list.apply {
            // Let rows scroll into the bottom inset padding instead of being cut off above it.
            clipToPadding = false
            applyBottomInsets(true)
        }

        binding.toolBar.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolBar.tvTitle.text = getString(R.string.gift_friend)

        binding.refreshLayout.setOnRefreshListener {
            friendListViewModel.getUserList()
            // Drop the swipe spinner right away; the isLoading observer below shows loading from
            // here on.
            binding.refreshLayout.isRefreshing = false
        }

        binding.list.adapter = adapter

        binding.editSearch.addTextChangedListener {
            binding.ivClear.isVisible = !it.isNullOrEmpty()
        }

        // Searches once typing has paused; the initial text is skipped
        binding.editSearch.textChanges()
            .drop(1)
            .debounce(300L)
            .onEach { friendListViewModel.getUserList(it.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.ivClear.setOnClickListener {
            binding.editSearch.text?.clear()
        }

        binding.list.h(c0_2(this, 12))

        friendListViewModel.run {
            // The view model outlives the view, so coming back to this screen keeps the loaded
            // list instead of fetching it again.
            if (!isHavingUserList) {
                getUserList()
            }
        }

        // Set after the check so only the first view creation triggers the initial fetch.
        friendListViewModel.isHavingUserList = true

        viewLifecycleOwner.lifecycleScope.launch {
            // Any friend change announced through the activity-wide shared view model reloads the
            // list; collection stops with the view.
            sharedViewModel.friendUpdate.collect {
                friendListViewModel.getUserList()
            }
        }

        // Reload once a send finished on a later screen reports success back here.
        observeNavigationResult(R.id.friendListFragment, "SOLRORO_SEND_SUCCESS_KEY") {
            friendListViewModel.getUserList()
        }

        with(binding) {
            friendListViewModel.userList.observe(viewLifecycleOwner) {
                adapter.submitList(it)
                // A null list counts as empty and shows the empty-state text.
                tvEmpty.isVisible = it.isNullOrEmpty()
            }
        }

        friendListViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it
        }
    }
}
