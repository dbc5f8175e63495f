/*
 * Immutable screen state that pairs a title length limit with an edit warning; every update builds
 * a new instance through copy.
 */
package community.info.edit;

import app.community.posting.EditWarning;

public final class CommunityInfoEditUiState {
    public final int titleLengthLimit;
    public final EditWarning editWarning;

    public CommunityInfoEditUiState(int titleLengthLimit, EditWarning defaultDataHolder) {
        this.titleLengthLimit = titleLengthLimit;
        this.editWarning = defaultDataHolder;
    }

    public static CommunityInfoEditUiState copy(CommunityInfoEditUiState communityInfoEditUiState, int i, EditWarning defaultDataHolder, int i2) {
        // Bit 1 of the mask keeps the current titleLengthLimit and bit 2 keeps the current
        // editWarning; a cleared bit uses the passed value instead. So copy(s, 0, NONE, 1) gives
        // (s.titleLengthLimit, NONE).
        if ((i2 & 1) != 0) {
            i = communityInfoEditUiState.titleLengthLimit;
        }
        if ((i2 & 2) != 0) {
            defaultDataHolder = communityInfoEditUiState.editWarning;
        }
        return new CommunityInfoEditUiState(i, defaultDataHolder);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityInfoEditUiState)) {
            return false;
        }
        CommunityInfoEditUiState communityInfoEditUiState = (CommunityInfoEditUiState) other;
        // editWarning is compared by reference, not with equals.
        if (this.titleLengthLimit != communityInfoEditUiState.titleLengthLimit || this.editWarning != communityInfoEditUiState.editWarning) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.titleLengthLimit;
        // Calls hashCode on editWarning, so the state needs a non-null warning.
        return this.editWarning.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        return "CommunityInfoEditUiState(titleLengthLimit=" + this.titleLengthLimit + ", editWarning=" + this.editWarning + ')';
    }
}
