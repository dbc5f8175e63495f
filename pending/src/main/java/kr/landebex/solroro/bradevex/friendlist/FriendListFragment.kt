/*
 * Builds a friend list screen from FragmentFriendListBinding, inflated through getBindingInflater.
 * initViews wires the views, and bindObservers ties the view model's LiveData and a fragment
 * result to callbacks. The header, refresh layout, search field, clear button and list each get a
 * listener that takes this fragment plus a distinct integer. Search text reaches a
 * FriendListSearchAction as a flow collected in the view lifecycle scope, and the lazily built
 * FriendListAdapter also receives the fragment.
 */
package kr.landebex.solroro.bradevex.friendlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.v2_2
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LoadMoreScrollListener

import callbacks.FragmentCallback

import com.bumptech.glide.e_2

import databinding.FragmentFriendListBinding

import friendlist.BaseFragment
import friendlist.FriendListAdapter
import friendlist.FriendListCallback
import friendlist.FriendListClickListener
import friendlist.FriendListNavigator
import friendlist.FriendListSearchAction
import friendlist.FriendListViewModel

import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import kr.landebex.solroro.extension.ui.setFragmentResultListener
import kr.landebex.solroro.extension.ui.textChanges

import renderers.StateRenderer

class FriendListFragment :
    BaseFragment<FragmentFriendListBinding, FriendListViewModel>(), FriendListNavigator {

    /**
     * Created on the first read of adapter and then kept on the fragment, so a recreated view gets
     * the same adapter instance.
     */
    private val friendAdapter: FriendListAdapter by lazy { FriendListAdapter(this) }

    /**
     * Every observer here is registered with viewLifecycleOwner, so each one stops with the view
     * it was registered for.
     */
    override fun bindObservers() {
        // The listener is keyed by "SOLRORO_SEND_SUCCESS_KEY", so a result sent under any other key
        // never reaches this fragment.
        setFragmentResultListener(2131362653, "SOLRORO_SEND_SUCCESS_KEY", FriendListCallback(this, 0))
        viewModel.uiState.observe(viewLifecycleOwner, Observer(StateRenderer(7, binding, this)))
        viewModel.tradeList.observe(viewLifecycleOwner, Observer(FriendListCallback(this, 1)))
    }

    override fun initViews() {
        binding.root.applyStatusBarInsets(true)
        binding.list.apply {
            // Lets rows draw into the list's padding instead of being clipped at it.
            this.clipToPadding = false
            applyNavigationBarInsets(true)
        }
        binding.header.apply {
            backButton.setOnClickListener(FriendListClickListener(this@FriendListFragment, 0))
            titleText.text = getString(2132017727)
        }
        binding.refreshLayout.setOnRefreshListener(FragmentCallback(this, 8))
        binding.list.adapter = adapter
        // The same field also feeds the textChanges flow below, so each edit reaches both this
        // watcher and the search action.
        binding.editSearch.addTextChangedListener(v2_2(this, 3))
        // Search input changes are handled in the view lifecycle scope
        e_2.A1(
            e_2.M1(
                FriendListSearchAction(this, null),
                e_2.B0(e_2.D0(binding.editSearch.textChanges(), 1), 300L)
            ),
            viewLifecycleOwner.lifecycleScope
        )
        binding.clearButton.setOnClickListener(FriendListClickListener(this, 1))
        binding.list.h(LoadMoreScrollListener(this, 22))
    }

    val adapter: FriendListAdapter
        get() = friendAdapter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFriendListBinding =
        FragmentFriendListBinding::inflate
}
