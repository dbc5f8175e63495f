/*
 * Holds two callbacks as a join state: one action for amount changes and one for the all-galnenor
 * click. Equality and hashing cover both callbacks.
 */
package app.galnenor.official;

import kotlin.jvm.internal.Intrinsics;

public final class NumberKeyboard implements OfficialGalnenorJoinState {

    public final ug.k_2 onAmountChange;

    public final ug.a_2 onAllGalnenorClick;

    /**
     * The constructor takes the click action first, which is the reverse of the order in which the
     * fields are declared.
     */
    public NumberKeyboard(AllGalnenorClickAction onAllGalnenorClick, AmountChangeAction onAmountChange) {
        this.onAmountChange = onAmountChange;
        this.onAllGalnenorClick = onAllGalnenorClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberKeyboard)) {
            return false;
        }
        return Intrinsics.areEqual(this.onAmountChange, ((NumberKeyboard) other).onAmountChange) && Intrinsics.areEqual(this.onAllGalnenorClick, ((NumberKeyboard) other).onAllGalnenorClick);
    }

    @Override
    public final int hashCode() {
        // Computes onAmountChange * 31 + onAllGalnenorClick, following the order that equals
        // compares in. Both fields must be non-null, or this throws.
        return this.onAllGalnenorClick.hashCode() + (this.onAmountChange.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NumberKeyboard(onAmountChange=" + this.onAmountChange + ", onAllGalnenorClick=" + this.onAllGalnenorClick + ")";
    }
}
