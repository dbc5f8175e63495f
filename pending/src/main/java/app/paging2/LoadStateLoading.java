/*
 * Loading state compared by value: two instances are equal only when both are LoadStateLoading
 * with the same end-of-pagination flag.
 */
package app.paging2;

public final class LoadStateLoading extends LoadState {
    /**
     * Shared instance for the not-at-end case.
     */
    public static final LoadStateLoading NOT_END_OF_PAGINATION = new LoadStateLoading(false);

    public LoadStateLoading(boolean z) {
        super(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LoadStateLoading) || this.endOfPaginationReached != ((LoadStateLoading) obj).endOfPaginationReached) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same hash values as Boolean.hashCode, 1231 for true and 1237 for false, consistent with
        // equals.
        if (this.endOfPaginationReached) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return com.moloco.sdk.a2_2.h(new StringBuilder("Loading(endOfPaginationReached="), this.endOfPaginationReached, ')');
    }
}
