/*
 * Singleton RepliesEvent whose instances all compare equal, share one fixed hash and print as
 * DeleteParentComment; use INSTANCE.
 */
package galnenor.notice.comments;


public final class DeleteParentComment extends RepliesEvent {
    public static final DeleteParentComment INSTANCE = new DeleteParentComment();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DeleteParentComment);
    }

    @Override
    public final int hashCode() {
        return 860346101;
    }

    @Override
    public final String toString() {
        return "DeleteParentComment";
    }
}
