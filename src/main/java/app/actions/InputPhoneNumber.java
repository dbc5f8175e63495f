/*
 * A stateless singleton state: any InputPhoneNumber equals any other, hashCode returns a fixed
 * constant, and toString gives the class name alone.
 */
package app.actions;

public final class InputPhoneNumber implements PhoneVerificationState {
    public static final InputPhoneNumber instance = new InputPhoneNumber();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputPhoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -692584019;
    }

    @Override
    public String toString() {
        return "InputPhoneNumber";
    }
}
