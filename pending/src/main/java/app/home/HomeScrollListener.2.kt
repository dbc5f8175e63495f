// onScrolled of app/home/HomeScrollListener.kt (mode 1: the funding list, over the fragment's galnenorAdapter and the view model's lastLoadTime), verbatim, with its imports androidx.recyclerview.widget.LinearLayoutManager and app.model.Galnenor; it comes back with the funding list.
    // While the list is settling, remember the id of the last fully visible item
    override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
        when (mode) {
            1 -> {
                // 2 is RecyclerView.SCROLL_STATE_SETTLING.
                if (recyclerView.scrollState == 2) {
                    // This cast is outside runCatching and throws if the layout manager is not
                    // linear.
                    val linearLayoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val findLastCompletelyVisibleItemPosition: Int =
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    if (findLastCompletelyVisibleItemPosition != -1) {
                        // An out-of-range index or a non-Galnenor item is swallowed, and
                        // lastLoadTime stays unchanged.
                        runCatching {
                            val homeViewModel: HomeViewModel = fragment.viewModel as HomeViewModel
                            val fullGalnenorAdapter = fragment.galnenorAdapter
                            homeViewModel.lastLoadTime = (fullGalnenorAdapter.currentList
                                .get(findLastCompletelyVisibleItemPosition) as Galnenor).galnenorId
                        }
                    }
                }
            }
        }
    }
