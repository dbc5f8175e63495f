/*
 * A friend list with a search field, pull-to-refresh and paging. Every refresh path goes through
 * viewModel.search(): the refresh gesture, typing in the search field, friend updates from helper
 * and a successful send reported back as a navigation result. The results LiveData feeds the
 * adapter and the empty text. The keyword LiveData feeds the nickname highlight, and isLoading
 * drives the refresh spinner.
 */
package kr.landebex.solroro.feature.bradevex.friendlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LoadMoreScrollListener
import app.binding.FriendListFragmentBinding
import app.friendlist.BaseCydeTo
import app.friendlist.FriendItemClickListener
import app.friendlist.FriendListAdapter
import app.friendlist.FriendListBindingInflater
import app.friendlist.FriendListCallback
import app.friendlist.FriendListClickListener
import app.friendlist.FriendListViewModel
import app.friendlist.SearchQueryCollector
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.extension.ui.textChanges

class FriendListFragment : BaseCydeTo<FriendListFragmentBinding, FriendListViewModel>(), FriendItemClickListener {

    companion object {
        /**
         * Kind passed to FriendListClickListener for sampleViewVehicle; the clear icon uses kind
         * 1.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created on first use, with a Glide request manager bound to this fragment and this fragment
     * as the item click listener.
     */
    val adapter: FriendListAdapter by lazy { FriendListAdapter(Glide.with(this), this) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FriendListFragmentBinding
        get() = FriendListBindingInflater

    override fun setupViews() {
        binding.root.applyStatusBarInsets(true)

        binding.list.apply {
            // With clipToPadding off, items can scroll through the navigation bar inset padding
            // instead of being cut at it.
            clipToPadding = false
            applyNavigationBarInsets(true)
        }

        binding.toolBar.sampleViewVehicle.setOnClickListener(FriendListClickListener(this, DEFAULT_VALUE))
        binding.toolBar.pollRobot.text = getString(R.string.gift_friend)

        // The spinner is switched off at once here; the isLoading observer switches it back on
        // while a search runs.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.search()
            binding.refreshLayout.isRefreshing = false
        }

        binding.list.adapter = adapter

        // The clear icon is shown only while the field has text.
        binding.editSearch.addTextChangedListener {
            binding.ivClear.isVisible = !it.isNullOrEmpty()
        }

        // Searches once typing has paused; the initial text is skipped
        binding.editSearch.textChanges()
            .drop(1)
            .debounce(300L)
            .onEach { SearchQueryCollector(this, null).invoke(it, null) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.ivClear.setOnClickListener(FriendListClickListener(this, 1))

        // At the list's end the next page of the current search is appended.
        binding.list.addOnScrollListener(LoadMoreScrollListener(this, 22))
    }

    override fun observeState() {
        with(binding) {
            viewModel.results.observe(viewLifecycleOwner) {
                // A copy, since a next page is added to the same list.
                adapter.submitList(it?.toList())
                // The empty message shows for both a null and an empty list.
                tvEmpty.isVisible = it.isNullOrEmpty()
            }
        }

        // The search text is highlighted in the nicknames.
        viewModel.keyword.observe(viewLifecycleOwner) { FriendListCallback(this, 1).invoke(it) }

        // If helper or its friendUpdate is null, nothing is collected; otherwise each emission
        // reruns the search.
        viewLifecycleOwner.lifecycleScope.launch {
            helper?.friendUpdate?.collect {
                viewModel.search()
            }
        }

        // Fires when the result under this key arrives for this destination.
        observeNavigationResult<Any?>(R.id.friendListFragment, "SOLRORO_SEND_SUCCESS_KEY") {
            viewModel.search()
            // Then on to the wallet's used tab (FriendListCallback kind 0).
            FriendListCallback(this, 0).invoke(it)
        }

        // The spinner follows the loading state, including loads started by typing or paging.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it
        }
    }
}
