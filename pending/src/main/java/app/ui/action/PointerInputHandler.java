/*
 * Pointer input handler that, for each kind, passes the scope, a new KeyboardActionHandler around
 * the captured u1.i_2, and the continuation to c4_2.e. Kind 0 builds the handler with 4 and every
 * other kind with 17; the remaining arguments are identical.
 */
package app.ui.action;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import checkout.payment.KeyboardActionHandler;

import e0.c4_2;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final u1.i_2 $additionalText;

    public PointerInputHandler(u1.i_2 focusTarget, int i) {
        this.kind = i;
        this.$additionalText = focusTarget;
    }

    @Override
    public final Object invoke(i2.u_2 pointerInputScope, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object e = c4_2.e(pointerInputScope, null, new KeyboardActionHandler(this.$additionalText, 4), continuation, 7);
                // If c4_2.e returns the suspension marker, it is passed back so the caller
                // suspends too; any other result is replaced with Unit.
                return e != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : e;
            default:
                Object e2 = c4_2.e(pointerInputScope, null, new KeyboardActionHandler(this.$additionalText, 17), continuation, 7);
                return e2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : e2;
        }
    }
}
