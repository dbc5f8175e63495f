/*
 * Abstract chain with a mutable children list, a copy operation, and add and contains checks over
 * Location values.
 */
package compose.runtime.internal;

import java.util.ArrayList;

public abstract class NodeChain {
    public ArrayList children;

    public abstract NodeChain copy();

    public abstract boolean add(Location location);
    public abstract boolean contains(Location location);
}
