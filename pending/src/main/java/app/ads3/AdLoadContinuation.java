/*
 * Resumes OfferwallManager.awaitReady. On resume it stores the result, sets the top bit of label
 * (2 becomes 0x80000002) and calls awaitReady again with itself. It returns the
 * COROUTINE_SUSPENDED marker unchanged and wraps any other value in mn.n_2.
 */
package app.ads3;

public final class AdLoadContinuation extends tn.c_2 {
  public Object result;
  public int label;
  public final OfferwallManager adManager;

  public AdLoadContinuation(OfferwallManager adManager, tn.c_2 continuation) {
    super(continuation);
    this.adManager = adManager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    Object $result =
        adManager.awaitReady(this);
    if ($result == sn.a_2.COROUTINE_SUSPENDED) {
      return $result;
    }
    return new mn.n_2($result);
  }
}
