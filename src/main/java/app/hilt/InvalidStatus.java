/*
 * Stateless NicknameError value shown as "Invalid" and exposed through the static instance.
 */
package app.hilt;

import app.nickname.NicknameError;

public final class InvalidStatus extends NicknameError {
    public static final InvalidStatus instance;

    static {
        instance = new InvalidStatus();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the runtime type, and the fixed hash below matches it, so the
        // value works as a map key or set element.
        if (!(obj instanceof InvalidStatus)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 446078179;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Invalid";
    }
}
