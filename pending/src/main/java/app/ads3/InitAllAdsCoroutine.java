/*
 * Launches five initialization bodies on the scope this coroutine was created with and returns
 * what nn.o_2.x makes of their five handles. create puts the scope value into the scope field, and
 * invokeSuspend reads it only after the result check. All five bodies share the same manager and
 * config, so each one writes into the same OfferwallManager.
 */
package app.ads3;

import mn.b0_2;

import app.coroutines.d0_2;
import app.coroutines.g0_2;
import app.coroutines.j0_2;

public final class InitAllAdsCoroutine extends tn.i_2 implements co.o_2 {
  public Object scope;
  public final OfferwallManager adManager;
  public final e.p_2 config;

  public InitAllAdsCoroutine(OfferwallManager adManager, e.p_2 config,
      rn.c_2 continuation) {
    super(2, continuation);
    this.adManager = adManager;
    this.config = config;
  }

  @Override
  public final rn.c_2 create(final Object value, rn.c_2 completion) {
    InitAllAdsCoroutine scope = new InitAllAdsCoroutine(adManager, config, completion);
    // invokeSuspend casts this field to d0_2 for every launch, so the value handed to create must
    // be that scope.
    scope.scope = value;
    return scope;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    return ((InitAllAdsCoroutine) create((d0_2) p1, (rn.c_2) p2)).invokeSuspend(b0_2.a);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    sn.a_2 $coroutine_suspended = sn.a_2.COROUTINE_SUSPENDED;
    // 上一步结果为失败时抛出其异常
    i50.b_2.o($result);
    d0_2 scope = (d0_2) this.scope;
    // Each g0_2.h call gets the same scope, null, one body and 3. The bodies are built with a null
    // continuation because each one receives its own completion through create when it starts.
    return nn.o_2.x(new j0_2[]{
        g0_2.h(scope, null, new ActivityInitCoroutine(adManager, config, null), 3),
        g0_2.h(scope, null, new TapjoyConnectCoroutine(adManager, config, null), 3),
        g0_2.h(scope, null, new InitAdsAction(adManager, config, null), 3),
        g0_2.h(scope, null, new OfferWallStartCoroutine(adManager, config, null), 3),
        g0_2.h(scope, null, new SetupAdsAction(adManager, config, null), 3)
    });
  }
}
