/*
 * Handle for requesting focus on the nodes registered with it. FocusRequesterNode adds itself to
 * pendingNodes in v0 and removes itself in x0. searchChildren walks the tree below each registered
 * node and passes each u1.t_2 target to a function until one is accepted. The three static
 * instances act as markers, and searchChildren rejects Default and Cancel outright.
 * requestFocus$default calls searchChildren with a fixed u1.l function.
 */
package app.focus;

import kotlin.jvm.functions.Function1;
import app.modifier.r_2;

public final class FocusRequester {
    public static final FocusRequester Default;
    public static final FocusRequester Cancel;
    public static final FocusRequester Captured;
    /**
     * These are the nodes currently registered with this requester; searchChildren throws while
     * the list is empty.
     */
    public final f1.e_2 pendingNodes;

    static {
        Default = new FocusRequester();
        Cancel = new FocusRequester();
        Captured = new FocusRequester();
    }

    public FocusRequester() {
        this.pendingNodes = new f1.e_2(new u1.p_2[16]);
    }

    public static boolean requestFocus$default(final FocusRequester focusRequester) {
        return focusRequester.searchChildren(new u1.l(1, 3));
    }

    /**
     * Returns true as soon as any target under any registered node is accepted, and the outer
     * search label stops every loop at that first hit. A false result means each registered node's
     * tree was searched and nothing was accepted.
     */
    public final boolean searchChildren(final Function1 function1) {
        final FocusRequester default1 = FocusRequester.Default;
        if (this == default1) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (this == FocusRequester.Cancel) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        final f1.e_2 pendingNodes = this.pendingNodes;
        final int size = pendingNodes.c;
        // An empty list means no node has registered yet, so there is nothing to search and the
        // call fails instead of returning false.
        if (size == 0) {
            throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        }
        final Object[] nodes = pendingNodes.a;
        boolean found = false;
        for (int i = 0; i < size; ++i) {
            final r_2 requesterNode = (r_2) nodes[i];
            // Checks the n flag on the registered node's a before any of its children are visited.
            if (!requesterNode.a.n) {
                l2.a_2.b("visitChildren called on an unattached node");
            }
            // Work stack for this node's search. It starts with root.f when that is present, and
            // otherwise with whatever o2.f_2.b adds for root.
            final f1.e_2 branches = new f1.e_2(new r_2[16]);
            final r_2 root = requesterNode.a;
            r_2 node = root.f;
            if (node == null) {
                o2.f_2.b(branches, root);
            }
            else {
                branches.b(node);
            }
        search:
            while (true) {
                final int count = branches.c;
                if (count == 0) {
                    break;
                }
                // Takes the most recently added entry, so branches are explored last-in first-out.
                node = (r_2) branches.k(count - 1);
                // When bit 0x400 of d is clear, the node itself is not examined, and o2.f_2.b
                // extends branches from it instead.
                if ((node.d & 0x400) == 0x0) {
                    o2.f_2.b(branches, node);
                    continue;
                }
                // Follows the f chain to the first node whose c has bit 0x400, examines it and
                // then breaks, so later nodes in that chain are not reached from here.
                for (; node != null; node = node.f) {
                    if ((node.c & 0x400) != 0x0) {
                        f1.e_2 stack = null;
                        while (node != null) {
                            if (node instanceof u1.t_2) {
                                final u1.t_2 target = (u1.t_2) node;
                                // If the target's G0().a is true, the target goes straight to
                                // function1; otherwise it goes to u1.f_2.i with 7 and function1. A
                                // true result from either path ends the whole search.
                                if (target.G0().a ? ((Boolean) function1.invoke(target)).booleanValue() : u1.f_2.i(target, 7, function1)) {
                                    found = true;
                                    break search;
                                }
                            }
                            else if ((node.c & 0x400) != 0x0 && node instanceof o2.n_2) {
                                // For an o2.n_2 node, its p chain is scanned for children with bit
                                // 0x400 set. With exactly one such child, that child becomes node
                                // and the loop continues on it. With more than one, all of them go
                                // onto stack; for children a, b and c, a is first held in node,
                                // then at b both a and b are pushed and node is cleared, then c is
                                // pushed.
                                int n = 0;
                                for (r_2 j = ((o2.n_2) node).p; j != null; j = j.f) {
                                    if ((j.c & 0x400) != 0x0) {
                                        ++n;
                                        if (n == 1) {
                                            node = j;
                                        }
                                        else {
                                            if (stack == null) {
                                                stack = new f1.e_2(new r_2[16]);
                                            }
                                            if (node != null) {
                                                stack.b(node);
                                                node = null;
                                            }
                                            stack.b(j);
                                        }
                                    }
                                }
                                if (n == 1) {
                                    continue;
                                }
                            }
                            // Takes the next node from stack through o2.f_2.f. stack is still null
                            // here when no o2.n_2 node had more than one such child.
                            node = o2.f_2.f(stack);
                        }
                        break;
                    }
                }
            }
        }
        return found;
    }
}
