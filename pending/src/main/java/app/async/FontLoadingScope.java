/*
 * Builds the coroutine scope used for font loading by combining a shared exception handler, the
 * main dispatcher, an empty context and a fresh parent job, and keeps the loader object it was
 * given.
 */
package app.async;

import context.EmptyContext;

import app.coroutines.CoroutineBuilders;
import coroutines.ExceptionHandlerKey;
import coroutines.ParentJob;

import app.concurrency.MainHandlerHolder;

import app.text.spans.DispatcherHolder;

import scope.BoundScope;

public final class FontLoadingScope {

    /**
     * Static, so every scope shares this one handler, built with index 0.
     */
    public static final FontExceptionHandler handler = new FontExceptionHandler(ExceptionHandlerKey.INSTANCE, 0);
    public final com.fyber.a_2 loader;
    public final BoundScope scope;

    public FontLoadingScope(com.fyber.a_2 loaderFactory) {
        EmptyContext job = EmptyContext.INSTANCE;
        this.loader = loaderFactory;
        MainHandlerHolder dispatcher = DispatcherHolder.main;
        this.scope = CoroutineBuilders.createScope(handler.plus(dispatcher).plus(job).plus(new ParentJob(null)));
    }
}
