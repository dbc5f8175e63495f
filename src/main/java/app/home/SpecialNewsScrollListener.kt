package app.home

import androidx.recyclerview.widget.RecyclerView

/** The special-news pager's scroll listener: the page it rests on is kept in the view model, so a rebind restores it. */
class SpecialNewsScrollListener(private val adapter: NewsAdapter) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            adapter.viewModel.savedState = recyclerView.layoutManager?.onSaveInstanceState()
        }
    }
}
