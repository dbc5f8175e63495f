/*
 * Pointer input handler that does nothing: invoke returns Unit at once without touching the scope,
 * and INSTANCE offers a shared instance.
 */
package app.lanratro;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class NoopPointerHandler implements PointerInputEventHandler {

    public static final NoopPointerHandler INSTANCE = new NoopPointerHandler();

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
