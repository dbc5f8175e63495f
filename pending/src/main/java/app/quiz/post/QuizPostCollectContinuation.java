/*
 * Continuation for a suspending emit on a TransformCollector. It keeps the resumed result and a
 * state word, and on resume calls emit again with itself so the collector can continue.
 */
package app.quiz.post;

import app.comment.report.TransformCollector;

import app.coroutines2.Continuation2;

import coroutines.SuspendContinuation;

public final class QuizPostCollectContinuation extends SuspendContinuation {
    public Object result;
    public int state;
    public final TransformCollector flow;

    public QuizPostCollectContinuation(TransformCollector transformCollector, Continuation2 continuation) {
        super(continuation);
        this.flow = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored so the re-entered emit can read the value it was resumed with.
        this.result = result;
        // Flag the continuation as resumed before re-entering emit
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
