package app.community.photo;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Pointer-input handler that does nothing.
 */
public final class EmptyPointerInputHandler implements PointerInputEventHandler {

    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final EmptyPointerInputHandler INSTANCE = new EmptyPointerInputHandler();

    /**
     * Ignores the pointer input.
     *
     * @param scope the pointer-input scope.
     * @param continuation coroutine continuation.
     * @return {@link Unit#INSTANCE}.
     */
    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // Returns at once without awaiting any pointer event.
        return Unit.INSTANCE;
    }
}
