package quiz.paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for MultiSourceSearch.load. It carries only the label and the resumed value.
 */
public final class SubCostStateMachine extends ContinuationImpl {
  /** Coroutine label. */
  public int resultLabel;

  /** Received value. */
  public Object result;

  public final MultiSourceSearch multiSourceSearch;

  public SubCostStateMachine(
      MultiSourceSearch multiSourceSearch,
      ContinuationImpl continuation) {
    super(continuation);
    this.multiSourceSearch = multiSourceSearch;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the frame as resumed before re-entering the suspend function.
    resultLabel |= 0x80000000;
    // The key argument is null, so the state comes from this frame.
    return multiSourceSearch.load(null, this);
  }
}
