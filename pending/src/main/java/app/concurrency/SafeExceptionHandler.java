/*
 * Exception handler that, on API 26 and 27, finds Thread.getUncaughtExceptionPreHandler by
 * reflection once and stores the Method, or null, in _preHandler. For each exception it hands that
 * method's returned handler the current thread and the exception. On other API levels, after a
 * failed lookup, or when the method returns no UncaughtExceptionHandler, the method returns
 * without acting.
 */
package app.concurrency;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.coroutines.a0_2;
import app.coroutines.b0_2;

import org.jetbrains.annotations.Nullable;

import rn.h_2;

// 在 API 26–27 上把未捕获的异常交给线程的 pre-handler 处理
public final class SafeExceptionHandler extends rn.a_2 implements b0_2 {
    // 缓存反射得到的方法；初值 this 表示尚未查找
  @Nullable
  private volatile Object _preHandler = this;

  public SafeExceptionHandler() {
    super(a0_2.a);
  }

  @Override
  public final void handleException(final h_2 context, final Throwable exception) {
    // 仅在 API 26–27 上生效
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return;
    }

    Method preHandler;
    // Any value other than this is a finished lookup, including null. A failed lookup is therefore
    // never retried.
    if (_preHandler != this) {
      preHandler = (Method) _preHandler;
    } else {
      try {
        Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
        // 只接受 public static 方法
        int modifiers = declaredMethod.getModifiers();
        if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) {
          preHandler = declaredMethod;
        } else {
          preHandler = null;
        }
        // This also catches various throwables, such as SecurityException.
      } catch (Throwable e) {
        preHandler = null;
      }
      // The volatile write makes the result visible to other threads. Two threads arriving
      // together at most repeat the lookup.
      _preHandler = preHandler;
    }

    // 获取前一个处理器
    final Thread.UncaughtExceptionHandler handler;
    if (preHandler != null) {
      final Object o;
      try {
        // The method is static, so the receiver is null. Any failure of the call, including the
        // InvocationTargetException wrapper, is rethrown unchecked.
        o = preHandler.invoke(null);
      } catch (Throwable e) {
        throw sneakyThrow(e);
      }
      // instanceof is also false for null, so a null return means no handler is called.
      if (o instanceof Thread.UncaughtExceptionHandler) {
        handler = (Thread.UncaughtExceptionHandler) o;
      } else {
        handler = null;
      }
    } else {
      handler = null;
    }
    // 调用前一个处理器
    if (handler != null) {
      handler.uncaughtException(Thread.currentThread(), exception);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
