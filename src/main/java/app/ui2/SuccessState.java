/*
 * Success marker carrying a UserState; two SuccessState objects are equal exactly when their user
 * states are equal, and toString shows the wrapped state.
 */
package app.ui2;

public final class SuccessState implements ComponentMarker {
    public final UserState userState;

    public SuccessState(UserState userState) {
        this.userState = userState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.userState, successState.userState);
    }

    public final int hashCode() {
        // Dereferences userState, so hashing needs a non-null state, though equals through
        // Intrinsics.areEqual also accepts two nulls.
        return this.userState.hashCode();
    }

    public final String toString() {
        return "Success(userState=" + this.userState + ")";
    }
}
