/*
 * Stateless Option with a shared instance; every On equals every other On, and all return the same
 * fixed hash and the text "On".
 */
package app.model;

public final class On
implements Option {

    public static final On instance = new On();

    public boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof On) return true;
        return false;
    }

    public int hashCode() {
        return -566254515;
    }

    public String toString() {
        return "On";
    }
}
