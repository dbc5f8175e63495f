/*
 * A dialog state that carries an artist name, an artist group name and a ProportionInfo currency.
 * All three are required, and equals and hashCode use them in the same order.
 */
package app.galnenor.official;

import app.model.ProportionInfo;

import kotlin.jvm.internal.Intrinsics;

public final class Show implements OfficialGalnenorDialogState {

    public final String artistName;

    public final String artistGroupName;

    public final ProportionInfo currency;

    /**
     * A null argument throws before any field is assigned, so equals, hashCode and readers can
     * dereference every field without checking.
     */
    public Show(String artistName, String artistGroupName, ProportionInfo currency) {
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        Intrinsics.checkNotNullParameter(artistGroupName, "artistGroupName");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.artistName = artistName;
        this.artistGroupName = artistGroupName;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Show)) {
            return false;
        }
        Show show = (Show) other;
        return Intrinsics.areEqual(this.artistName, show.artistName) && Intrinsics.areEqual(this.artistGroupName, show.artistGroupName) && Intrinsics.areEqual(this.currency, show.currency);
    }

    @Override
    public final int hashCode() {
        // Computes (artistName * 31 + artistGroupName) * 31 + currency, in the same order that
        // equals compares the fields.
        return this.currency.hashCode() + (this.artistName.hashCode() * 31 + this.artistGroupName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "Show(artistName=" + this.artistName + ", artistGroupName=" + this.artistGroupName + ", currency=" + this.currency + ")";
    }
}
