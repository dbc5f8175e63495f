/*
 * Provides two shared Compose content functions that emit nothing and differ only by kind. Both
 * branches run the same skip check and always return Unit.
 */
package app.paging3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class SkippableContent implements Function2 {
    public static final SkippableContent skippable = new SkippableContent(0);
    public static final SkippableContent nonSkippable = new SkippableContent(1);
    public final int kind;

    public SkippableContent(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer)composerArg;
                // With changed & 3 equal to 2 and the composer skipping, the group is skipped. A
                // value of 2 or 6 qualifies; 0, 1 or 3 never does.
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer defaultComposer = (Composer)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && defaultComposer.getSkipping()) {
                    defaultComposer.skipToGroupEnd();
                }
        }

        return unit;
    }
}
