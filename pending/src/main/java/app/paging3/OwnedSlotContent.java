/*
 * Wraps a ContentLambda together with its owner and an int key as a composer/changed function.
 * Each call either skips its group or invokes the lambda.
 */
package app.paging3;

import app.function.TwoArgFunction;
import app.function.UnitValue;
import app.ui.runtime.ContentLambda;
import app.ui.runtime.UiComposer;

public final class OwnedSlotContent implements TwoArgFunction {
    public final ContentLambda content;
    public final ContentOwner owner;
    public final int key;

    public OwnedSlotContent(ContentLambda content, ContentOwner owner, int key) {
        this.content = content;
        this.owner = owner;
        this.key = key;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer)composerArg;
        // Skips only when changed & 3 equals 2 and canSkip holds. A value of 6 gives 2 and may
        // skip, while 7 gives 3 and always invokes content with changed 0.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.canSkip()) {
            composer.skipToEnd();
        } else {
            this.content.invoke(this.owner, this.key, composer, 0);
        }

        return UnitValue.INSTANCE;
    }
}
