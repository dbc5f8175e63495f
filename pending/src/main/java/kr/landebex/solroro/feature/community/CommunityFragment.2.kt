// The line of feature/community/CommunityFragment.kt over the empty state (isEmpty, a member of another version's view
// model), not in the build. (The artist filter sheet, filter.CommunityFilterBottomSheetFragment = app/ui/fragment/
// FilterBottomSheetFragment, is built.)
import androidx.core.view.isVisible

    override fun observeState() {
        viewModel.isEmpty.observe(viewLifecycleOwner) {
            // A null empty-state counts as not empty and keeps the list visible.
            binding.postList.isVisible = it != true
        }
    }
