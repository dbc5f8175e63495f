/*
 * A no-argument action over a MutableState holding a Boolean and a callback. Kind 0 flips expanded
 * and runs action only if the state is now true. Any other kind runs action first and then sets
 * expanded to false, so the action still sees the earlier state.
 */
package app.ui.amount;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    public final MutableState expanded;

    public ToggleAction(kotlin.jvm.functions.Function0 action, MutableState expanded, int kind) {
        this.kind = kind;
        this.action = action;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState expanded = this.expanded;
                // Unboxing the stored Boolean throws NullPointerException if the state holds null.
                expanded.setValue(!(Boolean) expanded.getValue());
                if ((Boolean) expanded.getValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                this.expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
