/*
 * Holds the state of a free Solroro reward: whether it can be received, the t_2 at which it
 * becomes enabled, and the amount. The three final fields are compared together by equals and
 * hashCode, so instances with equal values act as equal in sets, maps and state comparisons.
 */
package app.user;

import kotlin.jvm.internal.Intrinsics;
import app.compose.k0_2;
import app.ui.compose6.x1_2;
import app.date.t_2;

public final class AdInfoData {
    public final boolean canFreeSolroroReceive;

    public final t_2 enableDateTime;
    public final long freeSolroroAmount;

    /**
     * Throws on a null enableDateTime before any field is set; the boolean and the long cannot be
     * null.
     */
    public AdInfoData(boolean canFreeSolroroReceive, t_2 enableDateTime, long freeSolroroAmount) {
        Intrinsics.checkNotNullParameter(enableDateTime, "enableDateTime");
        this.canFreeSolroroReceive = canFreeSolroroReceive;
        this.enableDateTime = enableDateTime;
        this.freeSolroroAmount = freeSolroroAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdInfoData)) {
            return false;
        }
        AdInfoData adInfoData = (AdInfoData) obj;
        // Intrinsics.areEqual is null-safe and otherwise defers to t_2's own equals.
        return this.canFreeSolroroReceive == adInfoData.canFreeSolroroReceive && Intrinsics.areEqual(this.enableDateTime, adInfoData.enableDateTime) && this.freeSolroroAmount == adInfoData.freeSolroroAmount;
    }

    @Override
    public final int hashCode() {
        int flag = this.canFreeSolroroReceive ? 1 : 0;
        // flag is already 0 or 1, so the conditional leaves it unchanged; the seed is 31 when
        // receivable and 0 otherwise.
        int hashCombine = x1_2.m(this.enableDateTime, (flag != 0 ? 1 : flag) * 31, 31);
        long amount = this.freeSolroroAmount;
        // Folds the long into an int by XORing its high and low halves; an amount of 5 adds 5,
        // since the high half is 0.
        return hashCombine + ((int) (amount ^ (amount >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InAppStoreAdInfoData(canFreeSolroroReceive=");
        sb.append(this.canFreeSolroroReceive);
        sb.append(", enableDateTime=");
        sb.append(this.enableDateTime);
        sb.append(", freeSolroroAmount=");
        return k0_2.o(sb, this.freeSolroroAmount, ")");
    }
}
