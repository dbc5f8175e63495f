/*
 * Carries the single fromArtistSearch flag. fromBundle hands parsing to GalnenorArgsParser, and
 * equality, hashing and the text form depend on that flag alone.
 */
package app.inquiry;

import android.os.Bundle;

import app.galnenor.comment.GalnenorArgsParser;

public final class InquiryFragmentArgs implements e4.h_2 {
    public final boolean fromArtistSearch;

    public InquiryFragmentArgs(boolean fromArtistSearch) {
        this.fromArtistSearch = fromArtistSearch;
    }

    public static final InquiryFragmentArgs fromBundle(Bundle bundle) {
        return GalnenorArgsParser.parseInquiryFragmentArgs(bundle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InquiryFragmentArgs)) return false;
        InquiryFragmentArgs otherArgs = (InquiryFragmentArgs) other;
        return this.fromArtistSearch == otherArgs.fromArtistSearch;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: true hashes to 1 and false to 0, so two args with the same flag
        // share a hash.
        return this.fromArtistSearch ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "InquiryFragmentArgs(fromArtistSearch=" + this.fromArtistSearch + ')';
    }
}
