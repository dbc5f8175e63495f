/*
 * Describes the plus and minus controls as a join state: each button has an enabled flag and a
 * click callback. Both callbacks are required, and equality and hashing use all four fields in
 * declaration order.
 */
package app.galnenor.official;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Buttons implements OfficialGalnenorJoinState {

    public final boolean enabledPlusButton;

    public final Function0<kotlin.Unit> onPlusClick;

    public final boolean enabledMinusButton;

    public final Function0<kotlin.Unit> onMinusClick;

    public Buttons(boolean enabledPlusButton, Function0<kotlin.Unit> onPlusClick, boolean enabledMinusButton, Function0<kotlin.Unit> onMinusClick) {
        // A null callback throws at once and names the parameter, so later code can invoke both
        // callbacks without checking for null.
        Intrinsics.checkNotNullParameter(onPlusClick, "onPlusClick");
        Intrinsics.checkNotNullParameter(onMinusClick, "onMinusClick");
        this.enabledPlusButton = enabledPlusButton;
        this.onPlusClick = onPlusClick;
        this.enabledMinusButton = enabledMinusButton;
        this.onMinusClick = onMinusClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Buttons)) {
            return false;
        }
        Buttons buttons = (Buttons) other;
        return this.enabledPlusButton == buttons.enabledPlusButton && Intrinsics.areEqual(this.onPlusClick, buttons.onPlusClick) && this.enabledMinusButton == buttons.enabledMinusButton && Intrinsics.areEqual(this.onMinusClick, buttons.onMinusClick);
    }

    @Override
    public final int hashCode() {
        int i = (this.enabledPlusButton ? 1 : 0) * 31;
        // Chains the fields with multiplier 31 in declaration order, counting each flag as 1 or 0:
        // ((plus * 31 + onPlus) * 31 + minus) * 31 + onMinus. For example, with both flags false
        // this gives (onPlus * 31) * 31 + onMinus.
        return this.onMinusClick.hashCode() + ((((this.onPlusClick.hashCode() + i) * 31) + (this.enabledMinusButton ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Buttons(enabledPlusButton=" + this.enabledPlusButton + ", onPlusClick=" + this.onPlusClick + ", enabledMinusButton=" + this.enabledMinusButton + ", onMinusClick=" + this.onMinusClick + ")";
    }
}
