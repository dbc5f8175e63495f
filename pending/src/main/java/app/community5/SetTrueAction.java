package app.community5;

import compose.runtime.internal.w0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every variant does the same thing: it marks the value visible first, then calls $navigator.e().
 */
public final class SetTrueAction implements Function0 {
    public final int variant;
    public final f6.c_2 $navigator;
    public final w0_2 $isVisible;

    public SetTrueAction(f6.c_2 balanceRangeContinuation, w0_2 fieldName, int usedBytes) {
        this.variant = usedBytes;
        this.$navigator = balanceRangeContinuation;
        this.$isVisible = fieldName;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 or 1 takes the default branch, which behaves identically.
        switch (variant) {
            case 0: {
                this.$isVisible.setValue(Boolean.TRUE);
                this.$navigator.e();
                return Unit.INSTANCE;
            }
            case 1: {
                this.$isVisible.setValue(Boolean.TRUE);
                this.$navigator.e();
                return Unit.INSTANCE;
            }
            default: {
                this.$isVisible.setValue(Boolean.TRUE);
                this.$navigator.e();
                return Unit.INSTANCE;
            }
        }
    }
}
