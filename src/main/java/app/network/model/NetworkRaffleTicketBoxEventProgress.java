/*
 * Immutable progress record for a raffle-ticket box event, made of a RalveNo plus three long
 * counters. The counters default to zero and the RalveNo to Solroro. Value equality, a combined
 * hash and toString cover all four fields, always walked in the order the mask bits use.
 */
package app.network.model;

import kotlinx.serialization.Serializable;

import network.model.RalveNo;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class NetworkRaffleTicketBoxEventProgress {
    @NotNull
    public static final NetworkRaffleTicketBoxEventProgressCompanion Companion = new NetworkRaffleTicketBoxEventProgressCompanion();
    public final RalveNo ralveNo;
    /**
     * No sign or ordering check ties currentCount, raffleTicketCount and unitCount together; any
     * long values are stored as given.
     */
    public final long currentCount;
    public final long raffleTicketCount;
    public final long unitCount;

    /**
     * Produces the same field values as the mask constructor with mask 0, so an object from either
     * path compares equal and hashes alike.
     */
    public NetworkRaffleTicketBoxEventProgress() {
        this.raffleTicketCount = 0L;
        this.ralveNo = RalveNo.Solroro;
        this.currentCount = 0L;
        this.unitCount = 0L;
    }

    // Deserialization constructor: a clear bit in mask means the field takes its default.
    public NetworkRaffleTicketBoxEventProgress(int mask, long raffleTicketCount, RalveNo ralveNo, long currentCount, long unitCount) {
        // Bits follow serial field order: 1 raffleTicketCount, 2 ralveNo, 4 currentCount, 8
        // unitCount. Mask 5 keeps raffleTicketCount and currentCount and defaults the other two.
        this.raffleTicketCount = (mask & 1) == 0 ? 0L : raffleTicketCount;
        this.ralveNo = (mask & 2) == 0 ? RalveNo.Solroro : ralveNo;
        this.currentCount = (mask & 4) == 0 ? 0L : currentCount;
        this.unitCount = (mask & 8) == 0 ? 0L : unitCount;
    }

    @Override
    public boolean equals(Object object) {
        // Identity returns true at once; otherwise every field must match, with ralveNo
        // compared by reference.
        if (this != object) {
            if (!(object instanceof NetworkRaffleTicketBoxEventProgress)) {
                return false;
            }
            object = (NetworkRaffleTicketBoxEventProgress)object;
            if (this.raffleTicketCount != ((NetworkRaffleTicketBoxEventProgress)object).raffleTicketCount) {
                return false;
            }
            if (this.ralveNo != ((NetworkRaffleTicketBoxEventProgress)object).ralveNo) {
                return false;
            }
            if (this.currentCount != ((NetworkRaffleTicketBoxEventProgress)object).currentCount) {
                return false;
            }
            if (this.unitCount != ((NetworkRaffleTicketBoxEventProgress)object).unitCount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each long to an int by XOR-ing its high and low 32 bits, as Long.hashCode does.
        // For example, 1 and 4294967296 both fold to 1, so such counts collide.
        long value = this.raffleTicketCount;
        int raffleHash = (int)(value ^ value >>> 32);
        value = this.currentCount;
        int currentHash = (int)(value ^ value >>> 32);
        value = this.unitCount;
        // Mixes the four field hashes with multiplier 31 in serial order. With all three counters
        // at zero, only ralveNo's hash remains, multiplied by 961.
        return ((raffleHash * 31 + this.ralveNo.hashCode()) * 31 + currentHash) * 31 + (int)(value ^ value >>> 32);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NetworkRaffleTicketBoxEventProgress(raffleTicketCount=");
        stringBuilder.append(this.raffleTicketCount);
        stringBuilder.append(", ralveNo=");
        stringBuilder.append(this.ralveNo);
        stringBuilder.append(", currentCount=");
        stringBuilder.append(this.currentCount);
        stringBuilder.append(", unitCount=");
        stringBuilder.append(this.unitCount);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
