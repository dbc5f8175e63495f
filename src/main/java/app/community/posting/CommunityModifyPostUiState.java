package app.community.posting;

/**
 * UI state of the screen for modifying a community post.
 *
 * titleLengthLimit is the maximum allowed length for the post title,
 * editWarning is the warning shown while editing.
 */
public final class CommunityModifyPostUiState {

    // This represents the title length limit for the
    // post title.
    public final int titleLengthLimit;

    // Warning shown while editing the post.
    public final EditWarning editWarning;

    // Constructor.
    public CommunityModifyPostUiState(int limit,
                                      EditWarning error) {
        titleLengthLimit = limit;
        editWarning = error;
    }

    // Copies the state; fields whose bit is set in fl are taken from val.
    public static CommunityModifyPostUiState copy(CommunityModifyPostUiState val,
          int limit, EditWarning errors, int fl) {
        // Bit 1 keeps the old limit and bit 2 the old warning. For example, fl 2 with limit 25
        // gives limit 25 and the old warning.
        if((fl & 1) != 0) {
            limit = val.titleLengthLimit;
        }
        if((fl & 2) != 0) {
            errors = val.editWarning;
        }

        return new CommunityModifyPostUiState(limit, errors);
    }

    public boolean equals(Object value) {
        if(this == value) {
            return true;
        } else {
            if(value instanceof CommunityModifyPostUiState) {
                boolean result = false;
                CommunityModifyPostUiState other = (CommunityModifyPostUiState)value;
                if(this.titleLengthLimit != other.titleLengthLimit) {
                    return result;
                }

                // Warnings are compared by reference.
                return this.editWarning == other.editWarning;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int limitHash = this.titleLengthLimit * 31;
        // Throws NullPointerException when editWarning is null, although equals accepts two null
        // warnings.
        return limitHash + this.editWarning.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CommunityModifyPostUiState(titleLengthLimit=").append(this.titleLengthLimit);
        builder.append(", editWarning=").append(this.editWarning).append(")");
        return builder.toString();
    }
}
