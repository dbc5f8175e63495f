/*
 * Pairs one parent Reply with a raw list of replies. equals, hashCode and toString all cover both
 * fields, with the list first.
 */
package app.comment;

import static kotlin.jvm.internal.Intrinsics.areEqual;

import java.util.ArrayList;
import java.util.List;

/** Value object of galnenor comments */
public final class GalnenorComments {

    public final Reply parentComment;

    public final List replyList;

    /**
     * The ArrayList is stored by reference, not copied. Later changes to the caller's list show up
     * in this object's equality, hash and text.
     */
    public GalnenorComments(ArrayList replyList, Reply parentComment) {
        this.replyList = replyList;
        this.parentComment = parentComment;
    }

    @Override
    final public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalnenorComments)) {
            return false;
        }
        GalnenorComments other = (GalnenorComments) o;
        // areEqual counts two nulls as equal. hashCode, however, dereferences both fields, so a
        // null replyList or parentComment only throws when hashing.
        if (!areEqual(this.replyList, other.replyList)) {
            return false;
        } else if (!areEqual(this.parentComment, other.parentComment)) {
            return false;
        }

        return true;
    }

    @Override
    final public int hashCode() {
        int result = this.replyList.hashCode();
        result = 31 * result + this.parentComment.hashCode();
        return result;
    }

    @Override
    final public String toString() {
        return "GalnenorComments(replyList=" + this.replyList + ", parentComment=" + this.parentComment + ")";
    }
}
