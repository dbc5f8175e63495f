/*
 * Stateless ResultState singleton printed as "X". equals accepts any XResult, and hashCode returns
 * a constant that differs from OResult's, so the two results never share a hash.
 */
package app.callelio;

public final class XResult implements ResultState {
    public static final XResult instance = new XResult();

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof XResult)) return false;
        XResult other = (XResult) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2103105278;
    }

    @Override
    public final String toString() {
        return "X";
    }
};
