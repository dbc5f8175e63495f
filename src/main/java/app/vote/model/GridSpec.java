/*
 * A GridItem that carries only a column count and compares by that count. Its toString prints
 * "Grid(...)".
 */
package app.vote.model;


/**
 * Grid layout with a column count
 */
public final class GridSpec implements GridItem {
    public final int columnCount;

    /**
     * The count is not checked, so zero or negative values are stored as given.
     */
    public GridSpec(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GridSpec)) return false;
        GridSpec that = (GridSpec) other;
        return this.columnCount == that.columnCount;
    }

    @Override
    public final int hashCode() {
        // The hash is the count itself, so 3 columns hash to 3.
        return this.columnCount;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Grid(columnCount=").append(this.columnCount).append(")").toString();
    }
}
