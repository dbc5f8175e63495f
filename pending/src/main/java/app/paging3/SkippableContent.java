package app.paging3;

import app.function.TwoArgFunction;
import app.function.UnitValue;
import app.ui.runtime.UiComposer;

/**
 * Emits no content of its own; at most it asks the composer to skip to the end.
 */
public final class SkippableContent implements TwoArgFunction {
    public static final SkippableContent skippable = new SkippableContent(0);
    public static final SkippableContent nonSkippable = new SkippableContent(1);
    public final int kind;

    public SkippableContent(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer)composerArg;
                // Skips only when the low two bits equal 2, e.g. changed 6 (binary 110); both
                // kinds share this test.
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToEnd();
                }
                break;
            default:
                UiComposer defaultComposer = (UiComposer)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && defaultComposer.canSkip()) {
                    defaultComposer.skipToEnd();
                }
        }

        return unit;
    }
}
