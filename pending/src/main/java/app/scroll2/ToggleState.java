package app.scroll2;

import androidx.compose.runtime.MutableState;

public final class ToggleState {
    public final MutableState expanded;

    public ToggleState() {
        // The default state starts with the flag false.
        this(androidx.compose.runtime.d_2.j(Boolean.FALSE));
    }

    public ToggleState(MutableState mutableState) {
        this.expanded = mutableState;
    }
}
