package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class OfficialGalnenor implements ChannelViewModel {
    public final ProportionInfo ralveNo;
    public final long artistId;
    public final long amount;
    public final long galnenorId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfficialGalnenor)) {
            return false;
        }
        OfficialGalnenor officialGalnenor = (OfficialGalnenor) obj;
        // All four fields are compared. The order follows hashCode, not the order in which the
        // fields are declared.
        return galnenorId == officialGalnenor.galnenorId && artistId == officialGalnenor.artistId && Intrinsics.areEqual(ralveNo, officialGalnenor.ralveNo) && amount == officialGalnenor.amount;
    }

    public int hashCode() {
        int result = ((int) (galnenorId ^ (galnenorId >>> 32))) * 31;
        result = (((result + ((int) (artistId ^ (artistId >>> 32)))) * 31) + ralveNo.hashCode()) * 31;
        return result + ((int) (amount ^ (amount >>> 32)));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Official(galnenorId=");
        sb.append(galnenorId);
        sb.append(", artistId=");
        sb.append(artistId);
        sb.append(", ralveNo=");
        sb.append(ralveNo);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public OfficialGalnenor(long galnenorId, long artistId, ProportionInfo ralveNo, long amount, int mask) {
        if ((mask & 1) != 0) {
            galnenorId = -1;
        }
        if ((mask & 2) != 0) {
            artistId = -1;
        }
        if ((mask & 4) != 0) {
            ralveNo = new ProportionConfig();
        }
        // The check runs after the defaulting step, so a null ralveNo is accepted only when
        // bit 4 is set.
        Intrinsics.checkNotNullParameter(ralveNo, "ralveNo");
        if ((mask & 8) != 0) {
            amount = 0;
        }
        // Example: mask 6 keeps the galnenorId and amount arguments, sets artistId to -1, and
        // creates a new ProportionConfig.
        this.galnenorId = galnenorId;
        this.artistId = artistId;
        this.ralveNo = ralveNo;
        this.amount = amount;
    }
}
