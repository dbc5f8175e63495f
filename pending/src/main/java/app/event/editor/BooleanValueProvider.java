package app.event.editor;

import androidx.compose.runtime.d_2;
import function.Function0;

/**
 * On each call, returns d_2.j of the boolean captured at construction.
 */
public final class BooleanValueProvider implements Function0 {

    public BooleanValueProvider(boolean z) {
        this.value = z;
    }

    @Override
    public final Object invoke() {
        return d_2.j(this.value);
    }

    public final boolean value;
}
