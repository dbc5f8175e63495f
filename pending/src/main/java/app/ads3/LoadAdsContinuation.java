/*
 * Resumes OfferwallManager.collectRewards. On resume it records the result and sets the top bit of
 * label. It then re-enters collectRewards with a null first argument and itself, returning that
 * call's value as is with no wrapping.
 */
package app.ads3;

import app.model.Payload;

public final class LoadAdsContinuation extends tn.c_2 {
  public Object result;
  public int label;
  public OfferwallManager adManager;
  public Payload[] adTypes;
  public final OfferwallManager owner;

  public LoadAdsContinuation(OfferwallManager owner, tn.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return this.owner.collectRewards(null, this);
  }
}
