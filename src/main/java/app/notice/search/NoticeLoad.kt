package app.notice.search

import app.model2.NoticeDetail

/** Loads the notice [id] from the server (notices/{id}) into the screen's state; a failure goes to the error state. */
suspend fun NoticeViewModel.update(id: Long) {
    repository.getNoticeById(id).onSuccess { mutableState.value = it as NoticeDetail }.onFailure(::reportError)
}
