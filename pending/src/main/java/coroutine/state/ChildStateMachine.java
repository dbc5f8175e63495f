package coroutine.state;

import app.http.request.RequestCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for ArtistDetailInfo.handle. It keeps the label, the last resumed value and
 * the locals that must survive a suspension.
 */
public final class ChildStateMachine extends ContinuationImpl {
  /** Coroutine label. */
  public int resultLabel;

  /** Received value. */
  public Object result;

  // Spilled locals.
  public RequestCollector collector;
  public ArtistDetailInfo target;

  /**
   * Owner whose handle method is re-entered each time this frame resumes.
   */
  public final ArtistDetailInfo machine;

  public ChildStateMachine(
      ArtistDetailInfo machine,
      ContinuationImpl continuation) {
    super(continuation);
    this.machine = machine;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the frame as resumed before re-entering the suspend function.
    resultLabel |= 0x80000000;
    // Passes null as the first argument. The resumed call is handed this frame, which holds the
    // state it needs.
    return machine.handle(null, this);
  }
}
