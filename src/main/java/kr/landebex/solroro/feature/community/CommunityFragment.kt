/*
 * Shows the community list screen, with a header adapter and a post adapter joined in one
 * RecyclerView, plus refresh, scroll and filter controls. setupViews() starts the activation load
 * and binds both view models to the layout. It also wires the share, close, more and fab buttons,
 * and each of them opens the artist filter sheet through onRetry(). observeState() collects the
 * view models' flows on the view lifecycle. Pages fill the post adapter, and the loading flag
 * drives the pull-to-refresh spinner. Activation, filter changes and the app bar's request move
 * the list to the top, and refresh events reset the page.
 */
package kr.landebex.solroro.feature.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.community2.CommunityItem
import app.community2.ActivationStep
import app.community.CommunityAdapter
import app.community.CommunityAdapter2
import app.community.CommunityAdapterFactory
import app.community.CommunityFragmentBindingInflater
import app.community.CommunityViewModel
import app.community.CommunitySearchNavigator
import app.community.CreationErrorDialogHandler
import app.community.PageLoadAction
import app.community.HiltBaseFragment
import app.community.ItemClickListener
import app.community.TagListener
import app.binding.CommunityActivationBinding
import app.model.EvneRen
import app.ui.titleResId
import kr.landebex.solroro.util.showToast
import app.ui.fragment.FilterBottomSheetFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.bumptech.glide.Glide
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R

class CommunityFragment :
    HiltBaseFragment<CommunityActivationBinding, CommunityViewModel>(),
    ItemClickListener,
    TagListener {

    /**
     * Scoped to the activity, so the same instance and its running activation job outlive this
     * fragment's view.
     */
    private val activationViewModel: CommunityActivationViewModel by activityViewModels()
    private val appBarViewModel: MainActivityViewModel by activityViewModels()
    /** The stored time zone, read once for both lists' time labels. */
    private val timeZone by lazy { viewModel.timeZoneProvider.loadSettings() }
    /** The header row (CommunityAdapter2): the user's communities, the artist slot's title and its tags (ClickListener kind 12 reads it). */
    val headerAdapter: CommunityAdapter2 by lazy { CommunityAdapterFactory(this, 1).invoke() as CommunityAdapter2 }
    /**
     * Lazy, so Glide and the stored time zone are read on the first use after the fragment is
     * attached.
     */
    private val itemAdapter by lazy { CommunityAdapter(Glide.with(this), timeZone, this) }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CommunityActivationBinding
        get() = CommunityFragmentBindingInflater

    override fun setupViews() {
        // Runs on every view setup; activate() cancels the earlier collection, so only one is left
        // running.
        activationViewModel.activate()
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            actionHandler = this@CommunityFragment.viewModel
            setViewModel(this@CommunityFragment.activationViewModel)
            // Pads the root by the system bar insets at the top and bottom. It returns the insets
            // without consuming them, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(top = inset.top, bottom = inset.bottom)
                insets
            }
            moreButton.setOnClickListener {
                onRetry()
            }
        }
        binding.composeHost.setContent {
        }

        binding.shareButton.setOnClickListener {
            onRetry()
        }

        binding.closeButton.setOnClickListener {
            onRetry()
        }
        binding.fab.setOnClickListener {
            onRetry()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Clears the spinner at once; after that it follows appBarViewModel.isLoading, which
            // observeState() collects.
            binding.refreshLayout.isRefreshing = false
            viewModel.reset()
        }
        binding.postList.run {
            // With no item animator, a submitList update redraws the rows without change
            // animations.
            itemAnimator = null
            adapter = ConcatAdapter(
                headerAdapter,
                itemAdapter
            )
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        // Scrolling down (dy > 0) shrinks the fab and scrolling up extends it; a
                        // call with dy == 0 leaves it unchanged.
                        if (dy > 0) {
                            binding.fab.shrink()
                        } else if (dy < 0) {
                            binding.fab.extend()
                        }
                    }
                }
            )
        }
    }

    override fun onItemClick(item: CommunityItem) {
        activationViewModel.activate()
        val navController = findNavController()
        // Navigates only while this fragment is the current destination, so a second tap made
        // after leaving does not fire an action from the wrong destination.
        if (navController.currentDestination?.id == R.id.communityFragment) {
            navController.navigate(
                R.id.action_communityFragment_to_communityDetailFragment,
                Bundle().apply {
                    // The detail screen receives the post's id as a Long under "communityId",
                    // together with a fixed fromChannel value.
                    putLong("communityId", item.id)
                    putInt("fromChannel", 103)
                },
                null
            )
        }
    }

    override fun onRetry() {
        // Does nothing while the title state is null; a non-null value that is not an EvneRen
        // makes the cast throw.
        val tabState = viewModel.titleFlow.value as EvneRen? ?: return
        // The selected tab decides which favorite's id preselects the sheet, and a missing
        // favorite passes an empty id. The !! throws when no tab value is set.
        val artistId = when (viewModel.tabSelectionView.value!!) {
            ActivationStep.MY_FIRST -> tabState.favorite?.id ?: ""
            ActivationStep.MY_SECOND -> tabState.secondFavorite?.id ?: ""
            ActivationStep.MY_THIRD -> tabState.thirdFavorite?.id ?: ""

        }
        // The sheet reports the chosen artist id, and the view model applies it to the tab state
        // captured above.
        val listener = { selectedArtistId: String ->
            viewModel.selectArtist(tabState, selectedArtistId)
        }
        val bottomSheet = FilterBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("SELECTED_ARTIST_ID_KEY", artistId)
            }
            onFilterChanged = listener
        }
        // Shown through childFragmentManager, so the sheet is owned by this fragment.
        bottomSheet.show(childFragmentManager, "CommunityFilterBottomSheetDialog")
    }

    override fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted page replaces the post adapter's list.
            viewModel.pageState.asFlow().collectLatest {
                itemAdapter.submitList(it)
            }
        }
        // The header (CommunityAdapter2) observes tabs itself and always counts one row: a list submitted to it would tell
        // the ConcatAdapter of rows it does not have (the header showed twice).
        viewLifecycleOwner.lifecycleScope.launch {
            // Keeps the pull-to-refresh spinner in step with the activity-wide loading flag.
            appBarViewModel.isLoading.collectLatest {
                binding.refreshLayout.isRefreshing = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every true value, including the initial one, jumps the list to the first row without
            // animation.
            activationViewModel.activatedFlow.collect {
                if (it) {
                    binding.postList.scrollToPosition(0)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Values that refresh() emits while the view is gone are lost, because the shared flow
            // keeps no replay.
            activationViewModel.eventFlow.collect {
                viewModel.reset()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The app bar's scroll-to-top request animates to the first row, unlike the instant
            // jumps used elsewhere.
            appBarViewModel.scrollToTop.collect {
                binding.postList.smoothScrollToPosition(0)
            }
        }
        // The fab's answer (CommunityActivationScreenBinding.onRefresh, CommunityFragmentCollector kinds 4 and 5): with the
        // community switch off the activation loads again; on, the server's check opens the artist search of a new community.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshFlow.collect { activationViewModel.activate() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect {
                // For each action value, starts a PageLoadAction in the view model's scope with a
                // search navigator and an error dialog handler built from this fragment.
                viewModel.viewModelScope.launch {
                    PageLoadAction(viewModel, CommunitySearchNavigator(this@CommunityFragment), CreationErrorDialogHandler(this@CommunityFragment))
                }
            }
        }
        // A slot whose search finds no posts (CommunityFragmentCollector kind 3): a toast names the slot.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tabFlow.collect {
                requireContext().showToast(getString(R.string.community_tab_no_posts, getString((it as ActivationStep).titleResId())))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A filter change jumps the list back to the first row.
            viewModel.filterChanged.collect {
                binding.postList.scrollToPosition(0)
            }
        }
    }
}
