// imports: app.community2.PostCategory (= network.community.model.PostType), androidx.lifecycle.viewModelScope, kotlinx.coroutines.launch
// The lines of DetailCallbacks (built) that stay out: kind 3's reload of a post moved to another category
// (PostDetailLoader calls the other version's changePostType and postState) and kind 1's clearing of the other
// version's errorState (the built view model's errorFlow is debounced and read-only).
            val viewModel = fragment.getViewModel()
            // valueOf throws IllegalArgumentException if category names no PostCategory constant.
            viewModel.viewModelScope.launch { PostDetailLoader(viewModel, PostCategory.valueOf(category)) }
                    // Clearing errorState after handling keeps the same error from being handled
                    // twice.
                    fragment.getViewModel().errorState.value = null
