package app.dispatch4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.continuation.Continuation2;
import app.input.PointerInputChange;
import app.lang.Unit;

/**
 * Shared stateless handler that ignores every pointer change and completes at once.
 */
public final class NoopPointerInputHandler implements PointerInputEventHandler {

    public static final NoopPointerInputHandler INSTANCE = new NoopPointerInputHandler();

    @Override
    public final java.lang.Object invoke(PointerInputChange pointerInputChange, Continuation2 continuation) {
        return Unit.INSTANCE;
    }
}
