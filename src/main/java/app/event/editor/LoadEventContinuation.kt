/*
 * Fetches the project and copies its fields into the view model's state, with isLoading raised
 * while the fetch runs. A failed fetch only appends to errors and leaves the earlier fields and
 * isInit as they were. isLoading is lowered after either outcome, because the last loop runs
 * whatever result getProject returned.
 */
package app.event.editor

suspend fun loadEventContinuation(viewModel: EventEditorViewModel) {
                while (true) {
                    val previous = viewModel.state.value
                    val next = previous.copy(isLoading = true)
                    if (viewModel.state.compareAndSet(previous, next)) break
                }
                // The returned Result is handled in place, so only one of the two blocks below
                // runs.
                viewModel.repository.getProject(viewModel.eventId)
                    .onFailure { EventEditorViewModel.reportError(viewModel, it) }
                    .onSuccess { value ->
                        while (true) {
                            // The copy is rebuilt from the latest value on each retry, so errors
                            // and flags that a concurrent save or sync changed in the meantime are
                            // kept.
                            val previous = viewModel.state.value
                            // Fetched fields overwrite the current ones, while errors, isNotificationSetting,
                            // isUpdateReading and showNotificationBadge carry over, and isInit is set
                            // after every successful load.
                            val next = previous.copy(
                                isInit = true,
                                state = value.state,
                                shareLink = value.shareLink,
                                imageUrls = value.imageUrls,
                                projectType = value.type,
                                isFreeDelivery = value.isFreeDelivery,
                                title = value.title,
                                artistName = value.artistName,
                                description = value.description,
                                goalType = value.goalType,
                                progressPercent = value.coercedProgressPercent,
                                endDateTime = value.endDateTime,
                                hasUpdateBadge = value.hasUpdateBadge,
                                detailInfoHtmlData = value.detailInfoHtmlData,
                                detailInfoLabelAndTexts = value.detailInfoLabelAndTexts,
                                detailInfos = value.detailInfos,
                                rewards = value.rewards,
                                faqs = value.faqs,
                                updates = value.updates,
                                paymentCancelLimitDateTime = value.paymentCancelLimitDateTime,
                                paymentDateTimes = value.paymentDateTimes,
                            )
                            if (viewModel.state.compareAndSet(previous, next)) break
                        }
                    }
                // Runs after a returned failure too, so a failed fetch does not leave the loading
                // indicator on.
                while (true) {
                    val previous = viewModel.state.value
                    val next = previous.copy(isLoading = false)
                    if (viewModel.state.compareAndSet(previous, next)) break
                }
}
