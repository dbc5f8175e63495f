package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a non-null GalnenorError and delegates equality to it. Two results wrapping UnexpectedError
 * are therefore always equal.
 */
public final class FailResult implements ActionCallback {

    public final GalnenorError error;


    public FailResult(GalnenorError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailResult)) {
            return false;
        }
        return Intrinsics.areEqual(error, ((FailResult) obj).error);
    }

    public int hashCode() {
        return error.hashCode();
    }

    public String toString() {
        return "Fail(error=" + error + ")";
    }
}
