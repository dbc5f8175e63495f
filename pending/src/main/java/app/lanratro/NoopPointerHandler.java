package app.lanratro;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import mn.Unit;
import rn.Continuation;

public final class NoopPointerHandler implements PointerInputEventHandler {

    public static final NoopPointerHandler INSTANCE = new NoopPointerHandler();

    @Override
    public final Object invoke(i2.u_2 pointerInputScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
