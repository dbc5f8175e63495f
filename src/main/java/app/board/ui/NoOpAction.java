/*
 * A shared Function0 that does nothing and returns Unit, reached through the static instance
 * field.
 */
package app.board.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
