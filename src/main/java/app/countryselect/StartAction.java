/*
 * Field-less action used through INSTANCE. Every StartAction equals every other and returns one
 * fixed hash. FilterCountriesCoroutine ignores it and leaves the state as it is.
 */
package app.countryselect;

public final class StartAction implements CountrySelectAction {

    public static final StartAction INSTANCE = new StartAction();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -291718614;
    }

    public final String toString() {
        return "Start";
    }
}
