/*
 * A state whose boolean value is fixed at construction; getValue returns it boxed, and it never
 * changes.
 */
package app.text.spans;

import compose.runtime.internal.ComposeState;

public final class FixedValueState implements ComposeState {
    public final boolean value;

    public FixedValueState(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
