/*
 * A singleton HomeTabState that makes the home collector show the banners, then cancel and
 * relaunch the slide job. Any Refresh instance equals INSTANCE.
 */
package app.home;

public final class Refresh implements HomeTabState {

    public static final Refresh INSTANCE = new Refresh();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Refresh;
    }

    @Override
    public final int hashCode() {
        return 839340209;
    }

    @Override
    public final String toString() {
        return "Refresh";
    }
}
