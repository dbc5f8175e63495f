package flow.machine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import punch.navroute.FarmScreensKt;

/**
 * Continuation frame for FarmScreensKt.loadResult. It keeps only the label and the resumed value,
 * with no spilled locals.
 */
public final class ResultStateMachine extends ContinuationImpl {
  /** Coroutine label. */
  public int resultLabel;

  /** Received value. */
  public Object result;

  public ResultStateMachine(
      Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the frame as resumed before re-entering the suspend function.
    resultLabel |= 0x80000000;
    // Both leading arguments are null, so the resumed call relies on this frame alone.
    return FarmScreensKt.loadResult(null, null, this);
  }
}
