/*
 * A pointer input handler whose invoke returns Unit at once for every variant. It does not read
 * the PointerInputScope or the continuation. Two shared instances are built at class load with
 * variants 0 and 1, and both behave the same when invoked.
 */
package app.combo.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler NoOpHandler = new PointerHandler(0);
    public static final PointerHandler ConsumingHandler = new PointerHandler(1);
    public final int variant;

    public PointerHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation2) {
        // Both branches return Unit right away, so no pointer events are awaited or read.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
