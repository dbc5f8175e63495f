/*
 * Base state for paging loads, holding only an end-of-pagination flag fixed at construction.
 */
package app.paging2;

public abstract class LoadState {
    public final boolean endOfPaginationReached;

    public LoadState(boolean z) {
        this.endOfPaginationReached = z;
    }
}
