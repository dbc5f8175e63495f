package app.home

import androidx.recyclerview.widget.RecyclerView

/**
 * Mode 0 saves layout state when scrolling changes state, mode 1 tracks the settling item, and any
 * other mode does nothing.
 */
class HomeScrollListener(private val fragment: HomePopularPostsFragment, private val mode: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, i: Int) {
        when (mode) {
            0 -> {
                val homeViewModel: HomeViewModel = fragment.viewModel as HomeViewModel
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                // Without a layout manager the saved state is cleared to null.
                homeViewModel.savedLayoutState =
                    if (layoutManager != null) layoutManager.onSaveInstanceState() else null
            }
        }
    }

    // onScrolled (mode 1: the funding list's last fully visible item, over galnenorAdapter): HomeScrollListener.2.kt
}
