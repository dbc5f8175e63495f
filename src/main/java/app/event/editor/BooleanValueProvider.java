package app.event.editor;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * On each call, returns mutableStateOf of the boolean captured at construction.
 */
public final class BooleanValueProvider implements Function0 {

    public BooleanValueProvider(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(this.value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean value;
}
