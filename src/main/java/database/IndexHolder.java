/*
 * Immutable wrapper around a single int index.
 */
package database;

public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
