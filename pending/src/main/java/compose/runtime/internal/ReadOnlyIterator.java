/*
 * Walks sibling group positions of an AdController2 table from a start index up to an end index
 * and yields a CommunityInvitedUsersCompanion for each group. Removal is refused. The table's
 * version is recorded at creation. A concurrent-modification error is raised if the table is being
 * written at that point, or if the version has changed when next is called.
 */
package compose.runtime.internal;

import app.markers.ReadOnlyMarker;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, ReadOnlyMarker
{
    public final int kind;
    public final AdController2 table;
    public final int end;
    public int index;
    /**
     * Table version captured at construction; next compares it with table.version on every call.
     */
    public int expectedHash;

    public ReadOnlyIterator(
            AdController2 table,
            int start,
            int end
    ) {
        this.kind = 0;
        this.table = table;
        this.end = end;
        this.index = start;
        this.expectedHash = table.version;
        if (table.writing) {
            CaseContinuation3.throwConcurrentModification();
        }
    }

    public ReadOnlyIterator(
            AdController2 table,
            int end,
            NodeChain nodeChain,
            ComposerKt composerKt
    ) {
        this.kind = 1;
        this.table = table;
        this.end = end;
        this.index = table.version;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < this.end;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                AdController2 table = this.table;
                int version = table.version;
                int expected = this.expectedHash;
                if (version != expected) {
                    CaseContinuation3.throwConcurrentModification();
                }
                int current = this.index;
                // Steps over the whole group, so nested groups are never visited. For example, a
                // group at position 3 for which groupSize returns 4 moves index to 7.
                this.index = CaseContinuation3.groupSize(current, table.groups) + current;
                return new CommunityInvitedUsersCompanion(table, current, expected);
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
