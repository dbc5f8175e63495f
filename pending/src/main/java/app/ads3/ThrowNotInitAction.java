/*
 * Coroutine body that never yields a value: once the result check passes, it throws
 * AdShowException reporting that adxManager is not initialized. create ignores both its value and
 * the instance's parameter count and always builds a new instance with 2.
 */
package app.ads3;

import mn.b0_2;

public final class ThrowNotInitAction extends tn.i_2 implements co.o_2 {
  public ThrowNotInitAction(int parameterCount, rn.c_2 continuation) {
    super(parameterCount, continuation);
  }

  @Override
  public final rn.c_2 create(final Object value, rn.c_2 completion) {
    return new ThrowNotInitAction(2, completion);
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    return ((ThrowNotInitAction) create((ro.m_2) p1, (rn.c_2) p2)).invokeSuspend(b0_2.a);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    sn.a_2 $coroutine_suspended = sn.a_2.COROUTINE_SUSPENDED;
    // 上一步结果为失败时抛出其异常
    i50.b_2.o($result);
    throw sneakyThrow(new AdShowException("adxManager is not initialized"));
  }

  /**
   * AdShowException is checked, so the unchecked cast to T lets it leave a method that declares no
   * throws clause.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
