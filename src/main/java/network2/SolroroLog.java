/*
 * Holds one log entry with a log id, a celeb name, a time, a currency id and amount, a title and a
 * cursor string, and compares by value. Its only constructor is the mask one, so each field whose
 * bit is clear carries its default. equals, hashCode and toString all visit the fields in the
 * constructor's parameter order.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;
import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Network model of one solroro log entry. The generated serializer builds it from a mask with one
 * bit for each field found in the input.
 */
@Serializable
public final class SolroroLog {
    public static final SolroroLogCompanion Companion = new SolroroLogCompanion();
    public final String celebName;
    public final int logId;
    public final Instant logTime;
    public final String title;
    public final long amount;
    public final long currencyId;
    public final String cursor;

    /**
     * Bits: 1 logId, 2 celebName, 4 logTime, 8 currencyId, 16 amount, 32 title, 64 cursor.
     * Example: mask 20 (4+16) keeps logTime and amount, with logId -1, currencyId 0 and every
     * string empty.
     */
    public SolroroLog(int mask, int logId, String celebName, Instant logTime, long currencyId, long amount, String title, String cursor) {
        // No field is required, so missing fields are never reported here.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkSolroroLogSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Fields absent from the input take their defaults.
        this.logId = (mask & 1) == 0 ? -1 : logId;
        this.celebName = (mask & 2) == 0 ? "" : celebName;
        // A missing time becomes the shared ZeroIds.zeroId Instant, so a clear bit never leaves
        // logTime null.
        this.logTime = (mask & 4) == 0 ? ZeroIds.zeroId : logTime;
        this.currencyId = (mask & 8) == 0 ? 0L : currencyId;
        this.amount = (mask & 16) == 0 ? 0L : amount;
        this.title = (mask & 32) == 0 ? "" : title;
        this.cursor = (mask & 64) == 0 ? "" : cursor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolroroLog)) {
            return false;
        }
        SolroroLog solroroLog = (SolroroLog) other;
        if (this.logId != solroroLog.logId || !Intrinsics.areEqual(this.celebName, solroroLog.celebName) || !Intrinsics.areEqual(this.logTime, solroroLog.logTime) || this.currencyId != solroroLog.currencyId || this.amount != solroroLog.amount || !Intrinsics.areEqual(this.title, solroroLog.title) || !Intrinsics.areEqual(this.cursor, solroroLog.cursor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // logId enters as a plain int; with every field at its default, celebName hashes to 0 and
        // this step gives (0 + -1 * 31) * 31 = -961.
        int hashStringCombine = ((this.celebName).hashCode() + (this.logId * 31)) * 31;
        int logTimeHash = (hashStringCombine + this.logTime.hashCode()) * 31;
        long currencyId = this.currencyId;
        long amount = this.amount;
        return this.cursor.hashCode() + ((this.title).hashCode() + (((((logTimeHash + ((int) (currencyId ^ (currencyId >>> 32)))) * 31) + ((int) (amount ^ (amount >>> 32)))) * 31))) * 31;
    }

    @Override
    public final String toString() {
        // The log id is printed under the label id.
        StringBuilder sb = new StringBuilder("NetworkSolroroLog(id=");
        sb.append(this.logId);
        sb.append(", celebName=");
        sb.append(this.celebName);
        sb.append(", logTime=");
        sb.append(this.logTime);
        sb.append(", currencyId=");
        sb.append(this.currencyId);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", cursor=");
        return sb.append(this.cursor).append(")").toString();
    }
}
