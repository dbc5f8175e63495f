package app.nickname;

import app.obritec.ui2.AddressFormKt;

/**
 * A nickname check result that carries the NetworkError behind the failure. Two results are equal
 * when their errors are equal.
 */
public final class FailState implements CheckResult {
    public final NetworkError error;

    public FailState(NetworkError error) {
        super();
        this.error = error;
    }

    @Override
    public final String toString() {
        return "Fail(error=" + this.error + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is the error's own hash.
        return this.error.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailState)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, ((FailState)other).error)) {
            return false;
        }
        return true;
    }
}
