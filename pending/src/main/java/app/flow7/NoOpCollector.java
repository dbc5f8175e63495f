/*
 * Singleton flow collector that drops every value and returns Unit at once, so it never suspends.
 */
package app.flow7;

import app.flow6.FlowCollector;

import coroutinecontext.Continuation2;

import lang.Unit;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object value, Continuation2 continuation2) {
        return Unit.INSTANCE;
    }
}
