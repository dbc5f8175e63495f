/*
 * A no-argument callback that writes to one MutableState, with the variant choosing the write.
 * Variants 0, 1, 2, 5, 6 and 11 to 14 set true. Variant 3 sets null. Variants 4, 9 and 10 flip the
 * current value. Variants 7, 8 and 15 to 17 set false, as does any other number. Every path
 * returns Unit.
 */
package app.question;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    // Selects which update invoke() applies to the state
    public final int variant;
    /**
     * The state each variant writes; it is shared with the code that created this callback.
     */
    public final MutableState $isLoading;

    /**
     * The variant is stored as given; invoke never checks its range, since the default branch
     * covers every unlisted value.
     */
    public BooleanStateSetter(MutableState mutableState, int variant) {
        this.variant = variant;
        this.$isLoading = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$isLoading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.$isLoading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.$isLoading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                // The only write of null; if a toggling variant later runs on the same state,
                // unboxing that null throws NullPointerException.
                this.$isLoading.setValue(null);
                return Unit.INSTANCE;
            case 4:
                MutableState mutableState = this.$isLoading;
                // Example: a state of false becomes true after one call and false after a second;
                // the current value must be a non-null Boolean.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 5:
                MutableState mutableState2 = this.$isLoading;
                Boolean bool = Boolean.TRUE;
                mutableState2.setValue(bool);
                return Unit.INSTANCE;
            case 6:
                MutableState mutableState3 = this.$isLoading;
                Boolean bool2 = Boolean.TRUE;
                mutableState3.setValue(bool2);
                return Unit.INSTANCE;
            case 7:
                this.$isLoading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.$isLoading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                MutableState mutableState4 = this.$isLoading;
                // Flips the value the same way as variant 4.
                mutableState4.setValue(!((Boolean) mutableState4.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 10:
                MutableState mutableState5 = this.$isLoading;
                mutableState5.setValue(!((Boolean) mutableState5.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 11:
                MutableState mutableState6 = this.$isLoading;
                Boolean bool3 = Boolean.TRUE;
                mutableState6.setValue(bool3);
                return Unit.INSTANCE;
            case 12:
                MutableState mutableState7 = this.$isLoading;
                Boolean bool4 = Boolean.TRUE;
                mutableState7.setValue(bool4);
                return Unit.INSTANCE;
            case 13:
                MutableState mutableState8 = this.$isLoading;
                Boolean bool5 = Boolean.TRUE;
                mutableState8.setValue(bool5);
                return Unit.INSTANCE;
            case 14:
                MutableState mutableState9 = this.$isLoading;
                Boolean bool6 = Boolean.TRUE;
                mutableState9.setValue(bool6);
                return Unit.INSTANCE;
            case 15:
                MutableState mutableState10 = this.$isLoading;
                Boolean bool7 = Boolean.FALSE;
                mutableState10.setValue(bool7);
                return Unit.INSTANCE;
            case 16:
                MutableState mutableState11 = this.$isLoading;
                Boolean bool8 = Boolean.FALSE;
                mutableState11.setValue(bool8);
                return Unit.INSTANCE;
            case 17:
                MutableState mutableState12 = this.$isLoading;
                Boolean bool9 = Boolean.FALSE;
                mutableState12.setValue(bool9);
                return Unit.INSTANCE;
            // Covers 18 and above, as well as negative variants, all setting false.
            default:
                MutableState mutableState13 = this.$isLoading;
                Boolean bool10 = Boolean.FALSE;
                mutableState13.setValue(bool10);
                return Unit.INSTANCE;
        }
    }
}
