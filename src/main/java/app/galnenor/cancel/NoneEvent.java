/*
 * A stateless CancelEvent with a shared INSTANCE. All NoneEvent objects compare equal, hash to one
 * fixed value and print as "None".
 */
package app.galnenor.cancel;

public final class NoneEvent implements CancelEvent {
    public static final NoneEvent INSTANCE = new NoneEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -2142120708;
    }

    public final String toString() {
        return "None";
    }
}
