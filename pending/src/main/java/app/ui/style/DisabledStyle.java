/*
 * Value-less style variant. Any two DisabledStyle objects are equal, so hashCode returns one fixed
 * constant and toString returns the fixed text "Disabled". Instance is the shared object.
 */
package app.ui.style;

import app.obritec.ui2.CoroutineLauncher;

public final class DisabledStyle extends CoroutineLauncher {

    public static final DisabledStyle Instance = new DisabledStyle();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisabledStyle)) {
            return false;
        }
        DisabledStyle other = (DisabledStyle) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 971759298;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }
}
