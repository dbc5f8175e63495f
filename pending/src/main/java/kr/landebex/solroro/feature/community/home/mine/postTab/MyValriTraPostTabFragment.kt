package kr.landebex.solroro.feature.community.home.mine.postTab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.MyValriTraPostTabFragmentBinding
import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraViewModel
import kr.landebex.solroro.util.autoCleared

@AndroidEntryPoint
class MyValriTraPostTabFragment :
    Fragment(R.layout.my_community_history_post_tab_fragment) {

    //region Fields
    // Shares the view model of the parent history screen
    private val postViewModel by viewModels<MyValriTraViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Scoped to the activity, so it is the same instance the other history screens get.
     */
    private val accountViewModel by activityViewModels<AccountViewModel>()

    private var binding by autoCleared<MyValriTraPostTabFragmentBinding>()

    private val postAdapter by lazy { MyValriTraPostAdapter() }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = MyValriTraPostTabFragmentBinding.bind(view)

        binding.recyclerView.apply {
            adapter = postAdapter
            // Lets the last items scroll under the bottom padding instead of being clipped at it.
            clipToPadding = false
            setPaddingBottom(this, false)
        }
        binding.recyclerView.addItemDecoration(MyValriTraPostItemDecoration(this))

        // Pull-to-refresh goes through the view model shared with the parent, so the parent screen
        // sees the refreshed posts too.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshPosts() }

        // One coroutine per stream because each collect suspends. The view lifecycle scope stops
        // them when the view goes away.
        viewLifecycleOwner.lifecycleScope.launch { observePosts() }

        viewLifecycleOwner.lifecycleScope.launch { observeState() }
        viewLifecycleOwner.lifecycleScope.launch { observeEvents() }
    }

    companion object

}
