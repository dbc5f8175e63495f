/*
 * Holds a single MutableState of Boolean named expanded.
 */
package app.scroll2;

import androidx.compose.runtime.MutableState;

public final class ToggleState {
    public final MutableState expanded;

    public ToggleState() {
        // Starts false with structural equality, so writing a value equal to the current one does
        // not count as a change.
        this(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    /**
     * Uses the given state as is, without copying it, so changes made through either reference are
     * shared.
     */
    public ToggleState(MutableState mutableState) {
        this.expanded = mutableState;
    }
}
