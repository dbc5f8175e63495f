package quiz.paging;

import app.paging.ItemPagingSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for ItemPagingSource.load. The attempt counter, source and label are kept
 * across suspensions.
 */
public final class RetryStateMachine extends ContinuationImpl {
  /** Coroutine label. */
  public int resultLabel;

  /** Received value. */
  public Object result;

  // Spilled locals.
  public int attempt;
  public ItemPagingSource source;
  public String label;

  public final ItemPagingSource pagingSource;

  public RetryStateMachine(
      ItemPagingSource pagingSource,
      ContinuationImpl continuation) {
    super(continuation);
    this.pagingSource = pagingSource;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the frame as resumed before re-entering the suspend function.
    resultLabel |= 0x80000000;
    // The load key is null, so the resumed call reads its progress from this frame.
    return pagingSource.load(null, this);
  }
}
