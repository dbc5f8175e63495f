package corporation;

import app.flow3.SwitchingFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for SwitchingFlowMapper.emit. Here the resumed value is held in value rather
 * than result.
 */
public final class EmitStateMachine extends ContinuationImpl {
  /** Coroutine label. */
  public int resultLabel;

  /** Received value. */
  public Object value;

  public final SwitchingFlowMapper collector;

  public EmitStateMachine(
      SwitchingFlowMapper collector,
      Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    // Flags the frame as resumed before re-entering the suspend function.
    resultLabel |= 0x80000000;
    // The emitted item is passed as null, so the resumed call relies on this frame.
    return collector.emit(null, this);
  }
}
