package app.news

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/** The news list's scroll listener: a scroll that reaches the end of the list loads the next page of news. */
class HiddenListener(private val fragment: NewsTabFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch { viewModel.loadNews() }
        }
    }
}
