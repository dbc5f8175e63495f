/*
 * Holds a balance for one currency kind: a kind value, a free amount and an amount, with value
 * equality over all three. A second constructor fills in defaults from a bit mask. defaults lists
 * one zero-balance entry for each of two kinds.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.model.ProportionConfig;
import app.model.ProportionInfo;
import app.model.ProportionSettings;

public final class UserCurrency {
    /**
     * Mask 6 sets bit 4, so each entry's amount is 0 whatever value is passed, and bit 1 is clear,
     * so the given kind is kept.
     */
    public static final List<UserCurrency> defaults = kotlin.collections.CollectionsKt.listOf(new UserCurrency(new ProportionConfig(), 0L, 6), new UserCurrency(new ProportionSettings(), 0L, 6));
    public final ProportionInfo ralveNo;
    public final long amount;
    public final long freeAmount;

    /**
     * Takes freeAmount before amount, unlike the mask constructor, which takes amount second and
     * fixes freeAmount at 0.
     */
    public UserCurrency(ProportionInfo ralveNo, long freeAmount, long amount) {
        Intrinsics.checkNotNullParameter(ralveNo, "ralveNo");
        this.ralveNo = ralveNo;
        this.freeAmount = freeAmount;
        this.amount = amount;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UserCurrency)) {
                return false;
            }
            UserCurrency userCurrency = (UserCurrency) other;
            if (!Intrinsics.areEqual(this.ralveNo, userCurrency.ralveNo) || this.freeAmount != userCurrency.freeAmount || this.amount != userCurrency.amount) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.ralveNo.hashCode() * 31;
        long freeAmount = this.freeAmount;
        long amount = this.amount;
        return ((((int) (freeAmount ^ (freeAmount >>> 32))) + hashCode) * 31) + ((int) (amount ^ (amount >>> 32)));
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("UserCurrency(ralveNo=");
        builder.append(this.ralveNo);
        builder.append(", freeAmount=");
        builder.append(this.freeAmount);
        builder.append(", amount=");
        return builder.append(this.amount).append(")").toString();
    }

    // Bits set in mask replace the matching arguments with their defaults; the free amount is always 0.
    public UserCurrency(ProportionInfo ralveNo, long amount, int mask) {
        // For example, mask 1 with amount 50 yields a new ProportionConfig kind, free amount 0 and
        // amount 50.
        this((mask & 1) != 0 ? new ProportionConfig() : ralveNo, 0L, (mask & 4) != 0 ? 0L : amount);
    }
}
