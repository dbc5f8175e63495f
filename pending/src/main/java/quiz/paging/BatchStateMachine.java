/*
 * Continuation frame for ParallelPagingSource.load. Each resume records the incoming value in
 * result and calls load again with this frame. Its spilled fields carry the batch list, an index,
 * a key and a source between suspensions.
 */
package quiz.paging;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchStateMachine extends ContinuationImpl {
  /** Coroutine label. */
  public int resultLabel;

  /** Received value. */
  public Object result;

  // Spilled locals.
  public ArrayList batches;
  public int index;
  public Serializable key;
  public ParallelPagingSource source;

  /**
   * Set once in the constructor; each resume calls load on it.
   */
  public final ParallelPagingSource pagingSource;

  public BatchStateMachine(
      ParallelPagingSource pagingSource,
      ContinuationImpl continuation) {
    super(continuation);
    this.pagingSource = pagingSource;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the frame as resumed before re-entering the suspend function.
    resultLabel |= 0x80000000;
    return pagingSource.load(null, this);
  }
}
