/*
 * A singleton HomeTabState that makes the home collector redraw the banners without touching the
 * slide job. Equality is by type, and the hash is fixed.
 */
package app.home;

public final class Update implements HomeTabState {

    public static final Update INSTANCE = new Update();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Update;
    }

    @Override
    public final int hashCode() {
        return -154048461;
    }

    @Override
    public final String toString() {
        return "Update";
    }
}
