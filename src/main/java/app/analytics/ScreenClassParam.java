/*
 * Holds one screen class name, compared and hashed by that name alone; FirebaseScreenLogger writes
 * it under the screen_class key.
 */
package app.analytics;


public final class ScreenClassParam {
    public final String screenClass;

    public ScreenClassParam(String screenClass) {
        this.screenClass = screenClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScreenClassParam) {
                ScreenClassParam other = (ScreenClassParam) obj;
                other.getClass();
                // Throws NullPointerException if this.screenClass is null; the comparison is
                // case-sensitive.
                if (this.screenClass.equals(other.screenClass)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the name's hash, so equal names still give equal hashes; int
        // addition wraps on overflow.
        return this.screenClass.hashCode() + 1067495611;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Param(key=screen_class, value=").append(this.screenClass).append(")").toString();
    }
}
