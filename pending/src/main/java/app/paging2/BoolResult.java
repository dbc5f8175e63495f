/*
 * ResultBase variant carrying one boolean fixed at construction.
 */
package app.paging2;

public final class BoolResult extends ResultBase {
    public final boolean value;

    public BoolResult(boolean z) {
        this.value = z;
    }
}
