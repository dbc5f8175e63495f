/*
 * SnapshotBase that must report its size through c().
 */
package app.paging2;

public abstract class SizedSnapshot extends SnapshotBase {
    public abstract int c();
}
