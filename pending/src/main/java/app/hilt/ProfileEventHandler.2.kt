// ProfileEventHandler's kind that is not in the build: 4 (the else branch), an error reported to the main
// view model, over a mainViewModel and errorState the built ProfileFragment and ProfileViewModel lack
// (the built profile's errors go through ProfileErrorCollector). Verbatim lines of the first commit.
            else -> {
                // A null error is ignored.
                val error = obj as Throwable?
                if (error != null) {
                    profileFragment.mainViewModel.reportError(error)
                    // Cleared after reporting so the same error is not reported again.
                    profileFragment.viewModel.errorState.value = null
                }
            }
