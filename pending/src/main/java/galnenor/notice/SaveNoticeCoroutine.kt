/*
 * Runs one save of the notice edit form through the model's repository. It marks the form as
 * loading, then sends the snapshot's fields plus a flag that tells whether the image list differs
 * from snapshotEditPost. It then records the outcome: a BanException adds a BAN_WORD error to the
 * UI state, any other failure sets the form's default error message, and success sets the
 * COMPLETED event. Loading is cleared at the end whatever the result.
 */
package galnenor.notice

import app.obritec.ui2.appendItem
import app.ui.lambda2.BanException
import app.ui.message.ErrorMessage
import app.actions.EditPostUiState
import editpost.NoticeErrorType
import kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel

internal suspend fun saveNotice(
    model: QualaNiaEditNoticeViewModel,
    snapshot: EditPostUiState,
) {
    var cur: FormState
    var next: FormState
    do {
        cur = model.mutableFormState.value
        next = {
            cur.copy(
                isLoading = true,
            )
        }.invoke()
    } while (!model.mutableFormState.compareAndSet(cur, next))

    // The fields come from the snapshot passed in, not from the current UI state, which may have
    // changed since the save was launched.
    val galnenorId = model.qualaNiaId
    val edit = model.noticeId
    val title = snapshot.title
    val content = snapshot.content
    val images = snapshot.postImageUris
    val youtube = snapshot.youTubeUrl
    val snap = model.snapshotEditPost
    // The lists are compared with equals, so two lists holding the same Uris in the same order
    // count as unchanged.
    val imageChanged = snap.postImageUris != images

    val result =
        model.repository.saveNotice(
            qualaNiaId = galnenorId,
            noticeId = edit,
            title = title,
            content = content,
            youTubeUrl = youtube,
            images = images,
            imageChanged = imageChanged,
        )

    val e = result.exceptionOrNull()
    if (e != null) {
        // Banned words go to the UI state's error list, which errorShown in NoticeActionRef drops
        // one at a time. Other failures go to the form state instead.
        if (e is BanException) {
            var prev: EditPostUiState
            var update: EditPostUiState
            do {
                prev = model.mutableUiState.value
                update = {
                    prev.appendItem(NoticeErrorType.BAN_WORD)
                }.invoke()
            } while (!model.mutableUiState.compareAndSet(prev, update))
        } else {
            do {
                cur = model.mutableFormState.value
                next = {
                    cur.copy(
                        error = ErrorMessage.DEFAULT,
                    )
                }.invoke()
            } while (!model.mutableFormState.compareAndSet(cur, next))
        }
    }

    // A success and a non-null exception never occur together, so only one of the outcome updates
    // runs.
    if (result.isSuccess) {
        do {
            cur = model.mutableFormState.value
            next = {
                cur.copy(
                    event = NoticeEditEvent.COMPLETED,
                )
            }.invoke()
        } while (!model.mutableFormState.compareAndSet(cur, next))
    }

    // This step runs on both the success and the failure path, so the loading guard in
    // NoticeActionRef lets the next save through after each one.
    do {
        cur = model.mutableFormState.value
        next = {
            cur.copy(
                isLoading = false,
            )
        }.invoke()
    } while (!model.mutableFormState.compareAndSet(cur, next))
}
