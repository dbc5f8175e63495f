/*
 * Immutable UI state of the write-post screen, with value equality over all four fields.
 * copy$default builds a new state in which every field whose mask bit is set comes from the source
 * instead of the argument: 1 is titleLengthLimit, 2 is editWarning, 4 is isPostWritable and 8 is
 * postWaitingTime.
 */
package app.community.posting;


public final class WritePostUiState {
    public final int titleLengthLimit;
    public final EditWarning editWarning;
    public final boolean isPostWritable;
    public final int postWaitingTime;

    public WritePostUiState(int titleLengthLimit, EditWarning editWarning, boolean isPostWritable, int postWaitingTime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editWarning, "editWarning");
        this.titleLengthLimit = titleLengthLimit;
        this.editWarning = editWarning;
        this.isPostWritable = isPostWritable;
        this.postWaitingTime = postWaitingTime;
    }

    /**
     * Mask 13 keeps everything but editWarning, as resetEditWarning uses it. The null check on
     * editWarning runs after the mask, so a null argument is allowed when bit 2 is set. The source
     * must be non-null: getClass throws NullPointerException otherwise, even when every field is
     * supplied.
     */
    public static WritePostUiState copy$default(WritePostUiState writePostUiState, int titleLengthLimit, EditWarning editWarning, boolean isPostWritable, int postWaitingTime, int mask) {
        if ((mask & 1) != 0) {
            titleLengthLimit = writePostUiState.titleLengthLimit;
        }
        if ((mask & 2) != 0) {
            editWarning = writePostUiState.editWarning;
        }
        if ((mask & 4) != 0) {
            isPostWritable = writePostUiState.isPostWritable;
        }
        if ((mask & 8) != 0) {
            postWaitingTime = writePostUiState.postWaitingTime;
        }
        writePostUiState.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editWarning, "editWarning");
        return new WritePostUiState(titleLengthLimit, editWarning, isPostWritable, postWaitingTime);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WritePostUiState)) {
            return false;
        }
        WritePostUiState writePostUiState = (WritePostUiState) other;
        if (this.titleLengthLimit != writePostUiState.titleLengthLimit) {
            return false;
        }
        if (this.editWarning != writePostUiState.editWarning) {
            return false;
        }
        if (this.isPostWritable != writePostUiState.isPostWritable) {
            return false;
        }
        return this.postWaitingTime == writePostUiState.postWaitingTime;
    }

    /**
     * Combines the four fields with the multiplier 31, so states that are equal under equals share
     * a hash.
     */
    public final int hashCode() {
        return ((((this.editWarning.hashCode() + (this.titleLengthLimit * 31)) * 31) + (this.isPostWritable ? 1 : 0)) * 31) + this.postWaitingTime;
    }

    public final String toString() {
        // The text begins with CommunityWritePostUiState rather than this class's name.
        StringBuilder sb = new StringBuilder("CommunityWritePostUiState(titleLengthLimit=");
        sb.append(this.titleLengthLimit);
        sb.append(", editWarning=");
        sb.append(this.editWarning);
        sb.append(", isPostWritable=");
        sb.append(this.isPostWritable);
        sb.append(", postWaitingTime=");
        return sb.append(this.postWaitingTime).append(")").toString();
    }
}
