/*
 * Wrapper that creates one z_2 instance and holds it as focusState.
 */
package app.focus.state;

import y.z_2;

public final class ComposeFocusState {
    public final z_2 focusState;

    public ComposeFocusState() {
        this.focusState = new z_2();
    }
}
