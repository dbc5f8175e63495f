/*
 * Immutable holder for two continuation-case objects of different types, set once. The constructor
 * takes first before second, the reverse of the field order.
 */
package app.dispatch;

import app.foundation.CaseContinuation2;

import app.coroutines.CaseContinuation0;

public final class FlowPair {

    public final CaseContinuation0 second;
    public final CaseContinuation2 first;

    public FlowPair(CaseContinuation2 caseContinuation2, CaseContinuation0 caseContinuation0) {
        this.first = caseContinuation2;
        this.second = caseContinuation0;
    }
}
