/*
 * Exposes an AnimateEffect as both a FontResult and a runtime ComposeState, reading the value live
 * from the wrapped effect and readiness from its ready field.
 */
package app.async;

import compose.runtime.internal.ComposeState;

public final class ComposeStateAdapter implements FontResult, ComposeState {
    public final AnimateEffect state;

    public ComposeStateAdapter(AnimateEffect font) {
        super();
        state = font;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public boolean isReady() {
        return state.ready;
    }
}
