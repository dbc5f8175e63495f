/*
 * Immutable OrderFormState value that carries a single target id. Two instances are equal exactly
 * when their ids match, and hashCode and toString are built from that id alone.
 */
package app.comment.report;

import app.compose.ComposeUtils;

public final class AddLike extends OrderFormState {
    public final long targetId;

    public AddLike(long targetId) {
        this.targetId = targetId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddLike)) return false;
        AddLike that = (AddLike) other;
        return this.targetId == that.targetId;
    }

    @Override
    public final int hashCode() {
        long id = this.targetId;
        // Folds the high 32 bits into the low 32 bits so that both halves affect the hash. For
        // example, targetId 0x100000002 gives 1 ^ 2 = 3.
        return (int) ((id >>> 32) ^ id);
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendLongString(new StringBuilder("AddLike(targetId="), this.targetId, ")");
    }
}
