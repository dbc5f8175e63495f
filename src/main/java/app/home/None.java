/*
 * A singleton HomeTabState for which the home collector leaves the banners untouched. Equality is
 * by type, and the hash is a fixed constant.
 */
package app.home;

public final class None implements HomeTabState {

    public static final None INSTANCE = new None();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof None;
    }

    @Override
    public final int hashCode() {
        return -746737374;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
