/*
 * Keeps one static reference to MainDispatcherHolder.main, assigned once when the class is first
 * loaded.
 */
package app.text.spans;

import coroutines.DispatcherRegistry;

import app.concurrency.MainHandlerHolder;

import loader.MainDispatcherHolder;

import scheduling.DispatcherSource;

public abstract class DispatcherHolder {
    public static final MainHandlerHolder dispatcher;

    static {
        DispatcherSource defaultSource = DispatcherRegistry.defaultDispatcher;
        dispatcher = MainDispatcherHolder.main;
    }
}
