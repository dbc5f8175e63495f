/*
 * Resumption point for a paused TransformCollector.emit. It keeps the resumed result in value,
 * marks label with its sign bit, and hands itself back to emit to continue.
 */
package app.artist;

import app.comment.report.TransformCollector;
import app.coroutines2.Continuation2;
import app.suspend.ContinuationBase;

public final class FlowCollectContinuationW extends ContinuationBase {
  public Object value;
  public int label;
  public final TransformCollector flow;

  public FlowCollectContinuationW(TransformCollector transformCollector, Continuation2 continuation) {
    super(continuation);
    this.flow = transformCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    this.label |= Integer.MIN_VALUE;
    return this.flow.emit(null, this);
  }
}
