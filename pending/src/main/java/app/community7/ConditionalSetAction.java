/*
 * Guards a wrapped action: when the screen state reports pending edits it sets the dialog flag to
 * true and does not run the action, otherwise it runs the action and leaves the flag alone.
 */
package app.community7;

import co.Function0;
import compose.runtime.internal.MutableState;
import mn.Unit;
import app.state5.EditProfileUiState;

/** Shows the unsaved-changes warning when there are pending edits, otherwise runs the action. */
public final class ConditionalSetAction implements Function0 {

    public final Function0 $action;
    public final MutableState $uiState;
    public final MutableState $unsavedWarningDialogVisible;
    /**
     * Chooses how $uiState is read: 0 means EditCommunityInfoUiState, any other value means
     * EditProfileUiState.
     */
    public final int $classId;

    public ConditionalSetAction(Function0 action, MutableState uiState, MutableState unsavedWarningDialogVisible, int classId) {
        this.$classId = classId;
        this.$action = action;
        this.$uiState = uiState;
        this.$unsavedWarningDialogVisible = unsavedWarningDialogVisible;
    }

    @Override
    public final Object invoke() {
        // A $classId that does not match the type actually held in $uiState makes the cast throw
        // ClassCastException before either branch runs.
        switch (this.$classId) {
            case 0:
                if (((EditCommunityInfoUiState) this.$uiState.getValue()).hasChanges) {
                    this.$unsavedWarningDialogVisible.setValue(Boolean.TRUE);
                } else {
                    this.$action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (((EditProfileUiState) this.$uiState.getValue()).enabledSaveButton) {
                    this.$unsavedWarningDialogVisible.setValue(Boolean.TRUE);
                } else {
                    this.$action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
