/*
 * Immutable UI state pairing an int titleLengthLimit with an EditWarning, with equality, hashing
 * and text output over both fields. copy$default builds a new state in which each set mask bit
 * keeps the old field instead of the given one: bit 1 for titleLengthLimit and bit 2 for
 * editWarning.
 */
package app.community.create;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCommunityEditUiState {
    public final int titleLengthLimit;
    public final EditWarning editWarning;

    public CreateCommunityEditUiState(int titleLengthLimit, EditWarning editWarning) {
        this.titleLengthLimit = titleLengthLimit;
        this.editWarning = editWarning;
    }

    /**
     * Example: on state (40, W), mask 1 with arguments (0, NONE) gives (40, NONE), mask 3 returns
     * (40, W), and mask 0 gives (0, NONE). The getClass call makes a null source state fail even
     * when mask is 0.
     */
    public static CreateCommunityEditUiState copy$default(CreateCommunityEditUiState createCommunityEditUiState, int titleLengthLimit, EditWarning editWarning, int mask) {
        if ((mask & 1) != 0) {
            titleLengthLimit = createCommunityEditUiState.titleLengthLimit;
        }
        if ((mask & 2) != 0) {
            editWarning = createCommunityEditUiState.editWarning;
        }
        createCommunityEditUiState.getClass();
        Intrinsics.checkNotNullParameter(editWarning, "editWarning");
        return new CreateCommunityEditUiState(titleLengthLimit, editWarning);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateCommunityEditUiState)) {
            return false;
        }
        CreateCommunityEditUiState createCommunityEditUiState = (CreateCommunityEditUiState) obj;
        if (this.titleLengthLimit != createCommunityEditUiState.titleLengthLimit) {
            return false;
        }
        return this.editWarning == createCommunityEditUiState.editWarning;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * titleLengthLimit + editWarning.hashCode(), built from the same two
        // fields equals compares, so equal states hash alike.
        return this.editWarning.hashCode() + (this.titleLengthLimit * 31);
    }

    @Override
    public final String toString() {
        return "CreateCommunityEditUiState(titleLengthLimit=" + this.titleLengthLimit + ", editWarning=" + this.editWarning + ")";
    }
}
