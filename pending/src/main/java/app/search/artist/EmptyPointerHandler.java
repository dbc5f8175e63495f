/*
 * A PointerInputEventHandler with no fields and one shared INSTANCE, whose invoke ignores its
 * scope and continuation and returns mn.b0_2.a at once.
 */
package app.search.artist;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class EmptyPointerHandler implements PointerInputEventHandler {
    public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

    @Override
    public final Object invoke(i2.u_2 pointerScope, rn.c_2 continuation) {
        return mn.b0_2.a;
    }
}
