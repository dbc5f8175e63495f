// The lines of DetailCallbacks (built) that stay out: kind 1's clearing of the other version's errorState (the built
// view model's errorFlow is debounced and read-only). (Built: kind 3's move, PostDetailLoader over changePostCategory.)
                    // Clearing errorState after handling keeps the same error from being handled
                    // twice.
                    fragment.getViewModel().errorState.value = null
