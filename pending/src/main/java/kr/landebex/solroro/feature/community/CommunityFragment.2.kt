// The lines of feature/community/CommunityFragment.kt over the favourite artists' filter sheet (CommunityViewModel's titleFlow, selectArtist, filterChanged, CommunityFilterBottomSheetFragment) and the empty state (isEmpty), not in the build.
import androidx.core.view.isVisible
import filter.CommunityFilterBottomSheetFragment

    override fun onRetry() {
        // Does nothing until the tab state is loaded; currentTab must then be non-null or this
        // throws.
        val tabState = viewModel.titleFlow.value ?: return
        val artistId = when (viewModel.tabSelectionView.value!!) {
            // A tab with no artist passes an empty id to the sheet.
            CommunityTab.MY_FIRST -> tabState.favorite?.id ?: ""
            CommunityTab.MY_SECOND -> tabState.secondFavorite?.id ?: ""
            CommunityTab.MY_THIRD -> tabState.thirdFavorite?.id ?: ""

        }
        // Captures the tabState read when the sheet opens, so a later selection is applied to that
        // snapshot.
        val listener = { selectedArtistId: String ->
            viewModel.selectArtist(tabState, selectedArtistId)
        }
        val bottomSheet = CommunityFilterBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("SELECTED_ARTIST_ID_KEY", artistId)
            }
            onFilterChanged = listener
        }
        bottomSheet.show(childFragmentManager, "CommunityFilterBottomSheetDialog")
    }

    override fun observeState() {
        viewModel.isEmpty.observe(viewLifecycleOwner) {
            // A null empty-state counts as not empty and keeps the list visible.
            binding.postList.isVisible = it != true
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterChanged.collect {
                binding.postList.scrollToPosition(0)
            }
        }
    }
