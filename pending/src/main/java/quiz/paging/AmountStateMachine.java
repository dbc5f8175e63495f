package quiz.paging;

import app.paging.KeywordPagingSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for KeywordPagingSource.load. It carries only the label and the resumed
 * value.
 */
public final class AmountStateMachine extends ContinuationImpl {
  /** Coroutine label. */
  public int resultLabel;

  /** Received value. */
  public Object result;

  public final KeywordPagingSource pagingSource;

  public AmountStateMachine(
      KeywordPagingSource pagingSource,
      ContinuationImpl continuation) {
    super(continuation);
    this.pagingSource = pagingSource;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the frame as resumed before re-entering the suspend function.
    resultLabel |= 0x80000000;
    // The key argument is null, so the state comes from this frame.
    return pagingSource.load(null, this);
  }
}
