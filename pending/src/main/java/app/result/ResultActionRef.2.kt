package app.result

// Kind 2 of ResultActionRef (app/result/ResultActionRef.kt builds kinds 0, 1 and the rest), verbatim: it waits for
// RewardDialogShownTask, which stands in no file.

            2 -> {
                val viewModel = receiver as LessonResultViewModel
                // Runs in viewModelScope, so the task is cancelled when the ViewModel is cleared.
                viewModel.viewModelScope.launch {
                    RewardDialogShownTask(viewModel).run()
                }
            }
