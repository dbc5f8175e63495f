package galnenor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.Galnenor
import app.model.GalnenorState
import app.quaroro.ClickCallback
import app.base.GalnenorLambda
import androidx.recyclerview.widget.ConcatAdapter
import app.ui2.GalnenorDetailAction
import app.util.collectWhenStarted
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.databinding.OfficialGalnenorFragmentBinding
import kr.landebex.solroro.feature.galnenor.main.GalnenorViewModel

/**
 * The vote tab's first page (alarm.TabPagerAdapter kind 2, PanelState.OFFICIAL): the official votes of the chosen
 * state and theme, pulled to refresh; a vote's tap opens its detail. Its callers: BaseCydeTo,
 * GalnenorResultCollector, FragmentActionRunnable kind 9, the popups' ComposeContentLambda; with
 * its header (GalnenorAdapter).
 */
class GalnenorFragment2 : BaseCydeTo<OfficialGalnenorFragmentBinding, SearchViewModel>(), ClickCallback {
    val galnenorViewModel: GalnenorViewModel by activityViewModels()

    @JvmField
    var galnenorAdapter: app.quaroro.GalnenorAdapter? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OfficialGalnenorFragmentBinding
        get() = BindingInflater

    override fun setupViews() {
        val votes = app.quaroro.GalnenorAdapter(Glide.with(this), this, viewModel.timeZone)
        galnenorAdapter = votes
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The header (the top three of the hall of fame, its rows and the filter) above the votes.
        val header = GalnenorAdapter(Glide.with(this), GalnenorLambda(this, 16))
        header.fragment = this
        header.viewmodel = viewModel
        binding.list.adapter = ConcatAdapter(header, votes)
        // The vote popups and the aggregating dialog over the list.
        @Suppress("UNCHECKED_CAST")
        binding.composeView.setContent(composableLambdaInstance(-1517422431, true, ComposeContentLambda(this, 1)) as @Composable () -> Unit)
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.collectWhenStarted { viewModel.fandings.collect(GalnenorResultCollector(this@GalnenorFragment2, 0)) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.collectWhenStarted { viewModel.filterState.collect(GalnenorResultCollector(this@GalnenorFragment2, 1)) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.collectWhenStarted { viewModel.filterTypeMessage.collect(GalnenorResultCollector(this@GalnenorFragment2, 2)) }
        }
    }

    /** FragmentActionRunnable kind 9, after a new list: the saved scroll position back, or the top of the list. */
    fun restoreListState() {
        val saved = viewModel.restoredState
        val layoutManager = binding.list.layoutManager
        if (saved != null && layoutManager != null) layoutManager.onRestoreInstanceState(saved) else binding.list.scrollToPosition(0)
    }

    override fun onItemClick(item: Galnenor) {
        // An ended vote the server has not finished counting shows the aggregating dialog (ComposeContentLambda) instead of
        // its detail, as its link does (AppLinkResolver: OfficialGalnenorAggregatingError).
        if (item.state == GalnenorState.END && !item.aggregationComplete) {
            viewModel.uiState.update { OfficialGalnenorUiState.copy(it, false, false, it.selectedFilterType, it.selectedThemeId, true, 15) }
            return
        }
        navigateWithOptions(this, GalnenorDetailAction(item.galnenorId))
    }
}
