/*
 * Holds an amount and an int field named no, each defaulting to 0 when its mask bit is clear;
 * instances are compared on both values.
 */
package app.network.vote;

import org.jetbrains.annotations.NotNull;

import app.serialization2.WithSerializer;

@WithSerializer
public final class NetworkVoteUnit {
    @NotNull
    public static final NetworkVoteUnitCompanion Companion = new NetworkVoteUnitCompanion();
    public final long amount;
    public final int no;

    /**
     * Bit 1 keeps amount and bit 2 keeps no. This type has no no-argument constructor, so every
     * caller supplies a mask.
     */
    public NetworkVoteUnit(int seen1, long amount, int no) {
        if ((seen1 & 1) == 0) {
            this.amount = 0L;
        } else {
            this.amount = amount;
        }
        if ((seen1 & 2) == 0) {
            this.no = 0;
        } else {
            this.no = no;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkVoteUnit)) {
            return false;
        }
        NetworkVoteUnit that = (NetworkVoteUnit) object;
        if (this.amount != that.amount) {
            return false;
        }
        return this.no == that.no;
    }

    @Override
    public int hashCode() {
        // For example, amount 1 and no 2 hash to 1 * 31 + 2 = 33.
        return (((int) (this.amount ^ (this.amount >>> 32))) * 31) + this.no;
    }

    @Override
    public String toString() {
        return "NetworkVoteUnit(amount=" + this.amount + ", no=" + this.no + ")";
    }
}
