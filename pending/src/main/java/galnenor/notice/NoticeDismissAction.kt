/*
 * Handles leaving the notice editor. Kind 0 acknowledges the back-press warning and then runs
 * onDone. Any other kind compares the model's snapshotEditPost with the current UI state, and
 * either raises the warning flag or finishes straight away.
 */
package galnenor.notice

import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel

class NoticeDismissAction(
    model: QualaNiaEditNoticeViewModel,
    onDone: () -> Unit,
    kind: Int,
) : Lambda<Unit>(
    arity = 0,
),
    Function0<Unit> {
    private val kind: Int
    private val model: QualaNiaEditNoticeViewModel
    private val onDone: () -> Unit

    init {
        this.kind = kind
        this.model = model
        this.onDone = onDone
    }

    override fun invoke() {
        when (this.kind) {
            0 -> {
                model.backPressWarningShown()
                onDone()
            }

            else -> {
                val snapshot = model.snapshotEditPost
                // unsaved edits: warn before leaving
                val dirty = snapshot != model.uiState.value
                // Exactly one of this block and the next one runs. When the states differ, only
                // showBackWarning is set and onDone is not called.
                if (dirty) {
                    var oldState: FormState
                    var newState: FormState
                    do {
                        oldState = model.mutableFormState.value
                        newState = oldState.copy(showBackWarning = true)
                    } while (!model.mutableFormState.compareAndSet(oldState, newState))
                }
                if (!dirty) {
                    onDone()
                }
            }
        }
    }
}
