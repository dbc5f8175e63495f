/*
 * Idle state compared by value on its end-of-pagination flag; a NotLoading and a Loading with the
 * same flag are never equal, because equals checks the exact subtype.
 */
package app.paging2;

public final class LoadStateNotLoading extends LoadState {
    /**
     * Ready-made instances for both flag values; equals still matches newly built instances with
     * the same flag.
     */
    public static final LoadStateNotLoading END_OF_PAGINATION = new LoadStateNotLoading(true);
    public static final LoadStateNotLoading NOT_END_OF_PAGINATION = new LoadStateNotLoading(false);

    public LoadStateNotLoading(boolean z) {
        super(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LoadStateNotLoading) || this.endOfPaginationReached != ((LoadStateNotLoading) obj).endOfPaginationReached) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes like Boolean.hashCode on the flag: 1231 for true, 1237 for false.
        if (this.endOfPaginationReached) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return com.moloco.sdk.a2_2.h(new StringBuilder("NotLoading(endOfPaginationReached="), this.endOfPaginationReached, ')');
    }
}
