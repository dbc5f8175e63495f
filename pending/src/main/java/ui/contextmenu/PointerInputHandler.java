/*
 * Pointer input handler whose mode selects the gesture run with block. Mode 0 runs
 * GestureDetector.detect with a ScreenCallback, and any other value runs a SelectionGesture
 * through the scope. In both cases a suspended call returns the suspension marker, and any other
 * result becomes Unit.
 */
package ui.contextmenu;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.context.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.gestures.GestureDetector;

import app.pointer.PointerInputNode;
import app.pointer.PointerScope;

import kotlin.jvm.functions.Function1;

import textselection.SelectionGesture;

public final class PointerInputHandler implements PointerInputEventHandler {

    public final int mode;
    public final Function1 block;

    public PointerInputHandler(Function1 function1, int i) {
        this.mode = i;
        this.block = function1;
    }

    @Override
    public Object invoke(
            PointerScope pointerScope,
            Continuation c
    ) {
        switch (mode) {
            case 0:
                Object e = GestureDetector.detect(
                        pointerScope,
                        new ScreenCallback(this.block, null),
                        c
                );
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                if (e != suspended) e = unit;
                return e == suspended ? e : unit;
            default:
                SelectionGesture gesture = new SelectionGesture(this.block, null);
                // The scope must be a PointerInputNode; any other PointerScope makes this cast
                // throw ClassCastException.
                e = ((PointerInputNode) pointerScope).runPointerScope(gesture, c);
                if (e != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return e;
        }
    }

}
