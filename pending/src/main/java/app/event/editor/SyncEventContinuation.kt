package app.event.editor

suspend fun syncEventContinuation(viewModel: EventEditorViewModel) {
        while (true) {
            val previous = viewModel.state.value
            val next = previous.copy(isSyncing = true)
            if (viewModel.state.compareAndSet(previous, next)) break
        }

        viewModel.repository.requestSync(viewModel.eventId)
            .onFailure { EventEditorViewModel.reportError(viewModel, it) }
            .onSuccess {
                while (true) {
                    val previous = viewModel.state.value
                    // canRequestSync stays false until the next load copies it from the fetched
                    // value again.
                    val next = previous.copy(canRequestSync = false)
                    if (viewModel.state.compareAndSet(previous, next)) break
                }
            }

        // isSyncing is lowered on both paths, and a failure leaves canRequestSync unchanged.
        while (true) {
            val previous = viewModel.state.value
            val next = previous.copy(isSyncing = false)
            if (viewModel.state.compareAndSet(previous, next)) break
        }
}
