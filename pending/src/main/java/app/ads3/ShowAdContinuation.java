/*
 * Resumes OfferwallManager.handleAction. On resume it records the result, sets the top bit of
 * label and re-calls handleAction with three null arguments and itself. It passes back the
 * COROUTINE_SUSPENDED marker unchanged and wraps any other value in mn.n_2.
 */
package app.ads3;

public final class ShowAdContinuation extends tn.c_2 {
  public Object result;
  public int label;
  public final OfferwallManager adManager;

  public ShowAdContinuation(OfferwallManager adManager, tn.c_2 continuation) {
    super(continuation);
    this.adManager = adManager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    Object $result =
        this.adManager.handleAction(null, null, null, this);
    if ($result == sn.a_2.COROUTINE_SUSPENDED) {
      return $result;
    }
    return new mn.n_2($result);
  }
}
