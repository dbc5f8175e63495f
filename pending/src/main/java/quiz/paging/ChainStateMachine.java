package quiz.paging;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for ArtistInfo.fetch. The value, the item and the current element are kept
 * across suspensions.
 */
public final class ChainStateMachine extends ContinuationImpl {
  /** Coroutine label. */
  public int resultLabel;

  /** Received value. */
  public Object result;

  // Spilled locals.
  public Serializable value;
  public Object item;
  public Object current;

  public final ArtistInfo artistInfo;

  public ChainStateMachine(
      ArtistInfo artistInfo,
      ContinuationImpl continuation) {
    super(continuation);
    this.artistInfo = artistInfo;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the frame as resumed before re-entering the suspend function.
    resultLabel |= 0x80000000;
    // Both leading arguments are null, so the resumed call reads value, item and current from this
    // frame.
    return artistInfo.fetch(null, null, this);
  }
}
