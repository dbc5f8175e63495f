/*
 * Continuation frame for ArtistDetailInfo.handleRequest. Each resume stores the incoming value in
 * result and calls handleRequest again with this frame. Its spilled-local fields hold the cache
 * entry, collector, target and transform between suspensions.
 */
package coroutine.state;

import app.http.request.RequestCollector;

import cache.CacheEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowStateMachine extends ContinuationImpl {
  /** Coroutine label. */
  public int resultLabel;

  /** Received value. */
  public Object result;

  // Spilled locals.
  public CacheEntry cacheEntry;
  public RequestCollector collector;
  public ArtistDetailInfo target;
  public rn.h_2 transform;

  /**
   * Receiver whose handleRequest each resume re-enters; set once in the constructor.
   */
  public final ArtistDetailInfo machine;

  public FlowStateMachine(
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
    return machine.handleRequest(null, null, null, null, this);
  }
}
