/*
 * A scroll listener for the home fragment's lists whose behaviour is chosen by mode. Mode 0 saves
 * the layout manager's state into HomeViewModel on each scroll state change, and mode 1 records
 * the id of the last fully visible Galnenor while the list settles. Other modes do nothing in
 * either callback.
 */
package app.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.Galnenor

class HomeScrollListener(private val fragment: HomePopularPostsFragment, private val mode: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mode) {
            0 -> {
                val homeViewModel: HomeViewModel = fragment.viewModel as HomeViewModel
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                // The state is saved on every state change, including the start of a drag and
                // reaching idle; a list without a layout manager sets the saved state to null.
                homeViewModel.savedLayoutState =
                    if (layoutManager != null) layoutManager.onSaveInstanceState() else null
            }
        }
    }

    // While the list is settling, remember the id of the last fully visible item
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            1 -> {
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // Mode 1 requires a LinearLayoutManager, because this cast sits outside
                    // runCatching, so any other manager throws from onScrolled.
                    val linearLayoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisiblePosition: Int =
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastVisiblePosition != RecyclerView.NO_POSITION) {
                        // An out-of-range index or a non-Galnenor item is swallowed, and
                        // lastLoadTime stays unchanged.
                        runCatching {
                            val homeViewModel: HomeViewModel = fragment.viewModel as HomeViewModel
                            val fullGalnenorAdapter = fragment.galnenorAdapter
                            // Stores the galnenorId of the item at that position; for example,
                            // position 3 stores the id of the fourth item in the adapter's current
                            // list.
                            homeViewModel.lastUpdatedTimestamp = (fullGalnenorAdapter.currentList
                                .get(lastVisiblePosition) as Galnenor).galnenorId
                        }
                    }
                }
            }
        }
    }
}
