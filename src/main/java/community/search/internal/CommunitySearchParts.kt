package community.search.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.community.CommunityItemAdapter
import com.bumptech.glide.Glide
import databinding.FragmentCommunitySearchBinding
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.search.CommunitySearchFragment

/**
 * The search screen's three lists' adapters (kind 0: the tags strip, as cards; 1: the popular
 * communities; 2: the keyword's results, whose rows highlight the keyword); a tap goes to the fragment.
 */
class AdapterProvider(private val fragment: CommunitySearchFragment, private val kind: Int) : () -> CommunityItemAdapter {
    override fun invoke(): CommunityItemAdapter =
        CommunityItemAdapter(Glide.with(fragment), fragment.viewModel.timeZoneProvider.loadSettings(), fragment)
            .apply { compactMode = kind != 0 }
}

/**
 * The view model's live data on the screen: kind 0 the popular communities, 1 the keyword's results
 * (the help text shows when a keyword finds none), 2 the refresh spinner, 3 the keyword (its results
 * list shows while one is typed, else the popular list).
 */
class SearchResultObserver(private val fragment: CommunitySearchFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> fragment.resultAdapter.submitList(value as List<Any>?)
            1 -> {
                val list = value as List<Any>?
                fragment.searchAdapter.submitList(list)
                binding.helpText.isVisible = list.isNullOrEmpty() && !fragment.viewModel.currentQuery.isNullOrEmpty()
            }
            2 -> binding.swipeRefresh.isRefreshing = value == true
            else -> {
                val searching = !(value as String?).isNullOrEmpty()
                binding.recyclerSearch.isVisible = searching
                binding.recyclerResults.isVisible = !searching
                binding.recyclerTags.isVisible = !searching
                if (!searching) binding.helpText.isVisible = false
            }
        }
    }
}

/** Collects the screen's refreshes (refreshFlow): each tells the activity's community screens (CommunityActivationCollector kind 0). */
class LifecycleCollectLauncher(private val fragment: CommunitySearchFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.refreshFlow.collect(CommunityActivationCollector(fragment, 0))
    }
}

/** Collects the screen's retries (retryFlow, an Event each): each refreshes the switches (CommunityActivationCollector kind 1). */
class SecondaryCollectLauncher(private val fragment: CommunitySearchFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.retryFlow.collect(CommunityActivationCollector(fragment, 1))
    }
}

/** Inflates the search layout (fragment_community_search) and binds its views; a missing one names its id. */
object SearchBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunitySearchBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentCommunitySearchBinding {
        val root = inflater.inflate(R.layout.fragment_community_search, parent, false)
        if (attach) parent!!.addView(root)
        fun <T : View> find(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        return FragmentCommunitySearchBinding(
            root as ConstraintLayout,
            FragmentCommunitySearchBinding.Header(find(R.id.communitySearchBack), find(R.id.communitySearchTitle)),
            find<SwipeRefreshLayout>(R.id.communitySearchRefresh),
            find<RecyclerView>(R.id.communitySearchTags),
            find<RecyclerView>(R.id.communitySearchResults),
            find<RecyclerView>(R.id.communitySearchList),
            find<EditText>(R.id.communitySearchEdit),
            find(R.id.communitySearchClear),
            find(R.id.communitySearchIconLeft),
            find(R.id.communitySearchIconRight),
            find<TextView>(R.id.communitySearchHelp),
        )
    }
}
