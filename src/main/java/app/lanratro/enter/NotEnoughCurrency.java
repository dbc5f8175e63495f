package app.lanratro.enter;

import app.model.ProportionInfo;

import java.util.Objects;

/**
 * Entry state carrying the user's currency info. Two values are equal exactly when their
 * ralveNo values are equal under Objects.equals.
 */
public final class NotEnoughCurrency implements MelvoDexEnterState {
    public final ProportionInfo ralveNo;

    public NotEnoughCurrency(ProportionInfo ralveNo) {
        this.ralveNo = ralveNo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotEnoughCurrency)) {
            return false;
        }
        NotEnoughCurrency that = (NotEnoughCurrency) other;
        if (!Objects.equals(ralveNo, that.ralveNo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // ralveNo must be non-null here, since hashing calls it directly.
        return ralveNo.hashCode();
    }

    @Override
    public final String toString() {
        return "NotEnoughCurrency(ralveNo=" + ralveNo + ")";
    }
}
