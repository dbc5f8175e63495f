package flow.machine;

import app.image.cache.CurrencyImage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import punch.navroute.FarmScreensKt;

/**
 * Continuation frame for FarmScreensKt.loadCurrencyImage. The currency and its key survive
 * suspension in the spilled fields.
 */
public final class CurrencyStateMachine extends ContinuationImpl {
  /** Coroutine label. */
  public int resultLabel;

  /** Received value. */
  public Object result;

  // Spilled locals.
  public CurrencyImage currency;
  public String currencyKey;

  public CurrencyStateMachine(
      Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the frame as resumed before re-entering the suspend function.
    resultLabel |= 0x80000000;
    // Both leading arguments are null, so the key and image must already be stored in this frame.
    return FarmScreensKt.loadCurrencyImage(null, null, this);
  }
}
