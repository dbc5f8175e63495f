/*
 * A stateless ScopedState with one shared INSTANCE; the private constructor stops other instances
 * from being made.
 */
package app.ui2;

public final class OfficialGalnenorAggregatingError implements ScopedState {
    public static final OfficialGalnenorAggregatingError INSTANCE = new OfficialGalnenorAggregatingError();

    private OfficialGalnenorAggregatingError() {
    }

    public boolean equals(Object other) {
        // Any instance of this class counts as equal, which matches the fixed hashCode.
        return this == other || (other instanceof OfficialGalnenorAggregatingError);
    }

    public int hashCode() {
        return -1289511037;
    }

    public String toString() {
        return "OfficialGalnenorAggregatingError";
    }
}
