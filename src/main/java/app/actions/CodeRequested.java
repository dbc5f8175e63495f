/*
 * A stateless singleton state: equality holds for any two CodeRequested objects, the hash is a
 * fixed constant, and toString returns the bare name.
 */
package app.actions;

public final class CodeRequested implements PhoneVerificationState {
    public static final CodeRequested instance = new CodeRequested();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeRequested)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 573962881;
    }

    @Override
    public String toString() {
        return "CodeRequested";
    }
}
