/*
 * Provides zero-argument callbacks bound to a notice-edit view model, with one action per kind: 0
 * drops the first queued error, 1 validates and saves the notice, and 2 forwards to
 * backPressWarningShown. The name and signature strings passed to FunctionReferenceImpl follow the
 * same kind choice, so the reference reports the member it stands for. State changes go through
 * compareAndSet loops on the model's MutableStateFlow. Saving is handed off to saveNotice on the
 * model's viewModelScope.
 */
package galnenor.notice

import androidx.lifecycle.viewModelScope
import app.obritec.ui2.appendItem
import app.obritec.ui2.isYoutubeUrl
import app.actions.EditPostUiState
import editpost.NoticeErrorType
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel

// Bound reference to one of the view model's actions, chosen by kind
class NoticeActionRef(receiver: Any?, private val kind: Int) :
    FunctionReferenceImpl(
        0,
        receiver,
        QualaNiaEditNoticeViewModel::class.java,
        when (kind) {
            1 -> "editNotice"
            2 -> "backPressWarningShown"
            else -> "errorShown"
        },
        when (kind) {
            1 -> "editNotice()V"
            2 -> "backPressWarningShown()V"
            else -> "errorShown()V"
        },
        0,
    ),
    Function0<Unit> {

    override fun invoke() {
        val receiver = this.receiver as QualaNiaEditNoticeViewModel
        when (this.kind) {
            0 -> {
                var oldValue: EditPostUiState
                var newValue: EditPostUiState
                // Retries until no other write slipped in between reading and setting the state.
                // drop(1) on an empty error list leaves the list empty.
                do {
                    oldValue = receiver.mutableUiState.value
                    newValue = {
                        oldValue.copy(error = oldValue.error.drop(1))
                    }.invoke()
                } while (!receiver.mutableUiState.compareAndSet(oldValue, newValue))
            }

            1 -> {
                // While a save is loading, a second call does nothing, so a second save never
                // overlaps the first.
                if (receiver.formState.value.isLoading) {
                    return
                }
                // The state is read once here, and the launched save receives this snapshot, not
                // any later edits.
                val snapshot = receiver.uiState.value
                // A URL that fails isYoutubeUrl is reported as an error, and nothing is saved.
                if (!snapshot.isYoutubeUrl()) {
                    var oldError: EditPostUiState
                    var newError: EditPostUiState
                    do {
                        oldError = receiver.mutableUiState.value
                        newError = {
                            oldError.appendItem(NoticeErrorType.INVALID_YOUTUBE_URL)
                        }.invoke()
                    } while (!receiver.mutableUiState.compareAndSet(oldError, newError))
                } else {
                    receiver.viewModelScope.launch {
                        saveNotice(receiver, snapshot)
                    }
                }
            }

            else -> {
                receiver.backPressWarningShown()
            }
        }
    }
}
