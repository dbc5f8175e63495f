/*
 * Shows hot posts in a pull-to-refresh list that loads more as it scrolls, with this fragment as
 * the adapter's click listener. setupViews wires the views. observeState then subscribes to the
 * view model's posts, to a REFRESH_REQUEST result on the activity's fragment manager, and to
 * delete and update results from the hot-post detail destination, and it starts two coroutines
 * tied to the view lifecycle. A click on an item hands the post's community id and id to
 * PostLikeUpdater, except when the post is reported and under review, or while the view model is
 * loading.
 */
package kr.landebex.solroro.feature.home.hotPost

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LoadMoreScrollListener
import com.bumptech.glide.Glide
import app.binding.AbstractRefreshBinding
import dagger.hilt.android.AndroidEntryPoint
import app.community2.CommunityPostItem
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import hotpost.HiltBaseFragment
import hotpost.HotPostAdapter
import hotpost.HotPostBindingInflater
import hotpost.HotPostDetailUpdater
import hotpost.HotPostRefreshListener
import hotpost.HotPostViewModel
import hotpost.OnHotPostItemClickListener
import hotpost.PostDeleter
import hotpost.PostLifecycleCollector
import hotpost.PostLifecycleLauncher
import hotpost.PostLikeUpdater
import app.ui.solroro.ViewClickRouter

@AndroidEntryPoint
class HotPostFragment : HiltBaseFragment<AbstractRefreshBinding, HotPostViewModel>(), OnHotPostItemClickListener {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Lazy, so Glide.with(this) first runs on first access, after the fragment is attached; the
     * fragment itself is the click listener.
     */
    val hotPostAdapter by lazy {
        HotPostAdapter(Glide.with(this), this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AbstractRefreshBinding get() = HotPostBindingInflater

    override fun setupViews() {
        // Data binding uses the view lifecycle, so bound LiveData stops updating when the view is
        // destroyed, not when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.appBarContent.apply {
            sampleViewVehicle.setOnClickListener(ViewClickRouter(this@HotPostFragment, 13))

            pollRobot.text = getString(R.string.hotpost_title)
        }

        binding.root.applyStatusBarInsets(false)
        binding.refreshLayout.run {
            setOnRefreshListener(HotPostRefreshListener(this@HotPostFragment))
        }
        binding.recyclerView.run {
            adapter = hotPostAdapter
            clipToPadding = false
            // clipToPadding false with the navigation-bar inset padding lets items scroll under
            // the bar while the last item can still scroll clear of it.
            applyNavigationBarInsets(true)
            addOnScrollListener(LoadMoreScrollListener(this@HotPostFragment, 15))
        }
    }

    override fun observeState() {
        val hotPostObserver = HotPostDetailUpdater(this, 0)
        // Observed with viewLifecycleOwner, so a recreated view does not stack a second observer.
        viewModel.postsLiveData.observe(viewLifecycleOwner, hotPostObserver::invoke)
        // Registered with the fragment, not its view, as lifecycle owner, so the listener lasts
        // the fragment's whole life.
        activity?.supportFragmentManager?.setFragmentResultListener("REFRESH_REQUEST", this, HotPostRefreshListener(this))

        // A deleted post id from the detail screen goes to PostDeleter with the view model; an
        // updated post goes to a HotPostDetailUpdater.
        observeNavigationResult(R.id.hotPostDetailFragment, "DELETE_POST_ID_KEY", PostDeleter(viewModel))

        observeNavigationResult(R.id.hotPostDetailFragment, "UPDATE_POST_KEY", HotPostDetailUpdater(this, 1))

        viewLifecycleOwner.lifecycleScope.launch {
            PostLifecycleCollector(this@HotPostFragment).collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            PostLifecycleLauncher(this@HotPostFragment).launch()
        }
    }

    override fun onItemClick(item: CommunityPostItem) {
        // Both flags must be true for the click to be ignored; a post that is only reported, or
        // only under review, still goes on.
        if (item.myReport && item.reviewing) {
            return
        } else {
            val postLikeUpdater = PostLikeUpdater(viewModel, item.communityId, item.id)
            // Read once; a click while loading is dropped, not queued.
            val isLoading = viewModel.isLoading.value
            if (!isLoading) {
                // Runs in the view-model scope, so it is not cancelled when the fragment's view
                // goes away.
                viewModel.viewModelScope.launch {
                    postLikeUpdater.update()
                }
            }
        }
    }
}
