/*
 * Immutable UI state that pairs whether a user is blocked with a non-null list describing block
 * failures. copy builds a new instance and can keep chosen fields from an existing one.
 */
package app.block;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserBlockUiState {
    /**
     * Checked non-null in both the constructor and copy, so hashCode can call it without a guard.
     */
    public final List blockFailedError;
    public final boolean isUserBlocked;

    public UserBlockUiState(boolean isUserBlocked, List blockFailedError) {
        Intrinsics.checkNotNullParameter(blockFailedError, "blockFailedError");
        this.isUserBlocked = isUserBlocked;
        this.blockFailedError = blockFailedError;
    }

    // Bits of mask mark which arguments fall back to the source's values.
    public static UserBlockUiState copy(UserBlockUiState userBlockUiState, boolean isUserBlocked, List blockFailedError, int mask) {
        // With mask 1 the source's blocked flag is kept and the given list is used. Mask 3
        // reproduces the source; mask 0 uses both arguments.
        if ((mask & 1) != 0) {
            isUserBlocked = userBlockUiState.isUserBlocked;
        }
        if ((mask & 2) != 0) {
            blockFailedError = userBlockUiState.blockFailedError;
        }
        // Dereferences the source, so a null source fails here even when mask is 0.
        userBlockUiState.getClass();
        Intrinsics.checkNotNullParameter(blockFailedError, "blockFailedError");
        return new UserBlockUiState(isUserBlocked, blockFailedError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserBlockUiState)) {
            return false;
        }
        UserBlockUiState userBlockUiState = (UserBlockUiState) obj;
        return this.isUserBlocked == userBlockUiState.isUserBlocked && Intrinsics.areEqual(this.blockFailedError, userBlockUiState.blockFailedError);
    }

    @Override
    public final int hashCode() {
        // An unblocked state with an empty list hashes to 1, the empty-list hash. A blocked one
        // adds 31, giving 32.
        return this.blockFailedError.hashCode() + ((this.isUserBlocked ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "UserBlockUiState(isUserBlocked=" + this.isUserBlocked + ", blockFailedError=" + this.blockFailedError + ")";
    }
}
