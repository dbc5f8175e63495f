/*
 * Coroutine body that gives the manager a tnkSession built from params, creating it only when the
 * field is still null. create makes a fresh instance for each run, carrying over only the manager
 * and params. invoke builds that instance and starts it with b0_2.a as its first result. The body
 * never suspends and always returns b0_2.a.
 */
package app.ads3;

import app.lanratro.util.OpenHelperFactory;

import mn.b0_2;

import app.coroutines.d0_2;

public final class InitAdsAction extends tn.i_2 implements co.o_2 {
  public final OfferwallManager manager;
  public final e.p_2 params;

  public InitAdsAction(OfferwallManager manager, e.p_2 params,
      rn.c_2 continuation) {
    super(2, continuation);
    this.manager = manager;
    this.params = params;
  }

  @Override
  public final rn.c_2 create(final Object value, rn.c_2 completion) {
    return new InitAdsAction(manager, params, completion);
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    return ((InitAdsAction) create((d0_2) p1, (rn.c_2) p2)).invokeSuspend(b0_2.a);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    sn.a_2 $coroutine_suspended = sn.a_2.COROUTINE_SUSPENDED;
    // 上一步结果为失败时抛出其异常
    i50.b_2.o($result);
    // An existing session is kept, so running this body again does not replace the one already
    // built.
    if (manager.tnkSession == null) {
      manager.tnkSession = new OpenHelperFactory(params);
    }
    return b0_2.a;
  }
}
