/*
 * Declares a cursor over a node tree. getCurrent gives the node in focus, down and up move that
 * focus, and the insert, remove, move and clear methods edit children by index.
 */
package compose.runtime.internal;

import app.functions.SuspendFunction2;

public interface Applier {

    Object getCurrent();

    void down(Object node);

    void up();

    void insertTopDown(int index, Object instance);

    void insertBottomUp(int index, Object instance);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();

    void apply(Object instance, SuspendFunction2 block);
}
