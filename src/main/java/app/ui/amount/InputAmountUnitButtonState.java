/*
 * Immutable state holding an amount and an enabled flag, plus isMaxAmount, which the constructor
 * derives from the amount.
 */
package app.ui.amount;

public final class InputAmountUnitButtonState {
    public final long amount;
    public final boolean enabled;
    public final boolean isMaxAmount;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputAmountUnitButtonState)) {
            return false;
        }
        InputAmountUnitButtonState state = (InputAmountUnitButtonState) other;
        // isMaxAmount is not compared because it follows from amount, so equal amounts always
        // agree on it.
        if (this.amount != state.amount || this.enabled != state.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long amountValue = this.amount;
        // For example, amount 1 with enabled true gives (1 ^ 0) * 31 + 1231 = 1262.
        return (int) (amountValue ^ amountValue >>> 32) * 31 + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InputAmountUnitButtonState(amount=");
        stringBuilder.append(this.amount);
        stringBuilder.append(", enabled=");
        stringBuilder.append(this.enabled);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public InputAmountUnitButtonState(long amount, boolean enabled) {
        this.amount = amount;
        this.enabled = enabled;
        // This is true only when amount is exactly Long.MAX_VALUE.
        boolean maxAmount = amount == Long.MAX_VALUE;
        this.isMaxAmount = maxAmount;
    }
}
