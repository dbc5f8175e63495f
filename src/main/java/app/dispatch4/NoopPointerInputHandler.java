/*
 * Pointer input handler that returns Unit at once without reading any events, shared through the
 * single INSTANCE so callers need no new object.
 */
package app.dispatch4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;

public final class NoopPointerInputHandler implements PointerInputEventHandler {

    public static final NoopPointerInputHandler INSTANCE = new NoopPointerInputHandler();

    @Override
    public final java.lang.Object invoke(PointerInputScope pointerInputChange, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
