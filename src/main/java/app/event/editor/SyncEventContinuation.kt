/*
 * Marks the project's updates read through the repository, holding isUpdateReading up while the
 * request runs, and clears hasUpdateBadge on success so the badge disappears.
 */
package app.event.editor

suspend fun syncEventContinuation(viewModel: EventEditorViewModel) {
        while (true) {
            val previous = viewModel.state.value
            val next = previous.copy(isUpdateReading = true)
            if (viewModel.state.compareAndSet(previous, next)) break
        }

        // A failure only appends to errors, and a later load can still overwrite hasUpdateBadge
        // from the fetched project.
        viewModel.repository.readUpdates(viewModel.eventId)
            .onFailure { EventEditorViewModel.reportError(viewModel, it) }
            .onSuccess {
                while (true) {
                    val previous = viewModel.state.value
                    val next = previous.copy(hasUpdateBadge = false)
                    if (viewModel.state.compareAndSet(previous, next)) break
                }
            }

        // isUpdateReading is lowered on both paths, and a failure leaves hasUpdateBadge unchanged.
        while (true) {
            val previous = viewModel.state.value
            val next = previous.copy(isUpdateReading = false)
            if (viewModel.state.compareAndSet(previous, next)) break
        }
}
