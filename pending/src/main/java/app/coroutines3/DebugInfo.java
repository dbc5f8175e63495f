/*
 * Resolves, at class load, the names used in coroutine stack-trace recovery. It builds an
 * artificial stack frame labelled with a helper class name and reads two canonical class names,
 * falling back to fixed library class names when a lookup throws.
 */
package app.coroutines3;

import app.continuation.Continuation2;
import app.types.Result;
import app.ui.support.UiHelpers;
import app.ui4.DialogComponents;

public abstract class DebugInfo {
   public static final int debugMarker;

   static {
      debugMarker = 0;
      Throwable var0 = new Exception();
      String var2 = UiHelpers.class.getSimpleName();
      StackTraceElement var1 = var0.getStackTrace()[0];
      new StackTraceElement("_COROUTINE.".concat(var2), "_", var1.getFileName(), var1.getLineNumber());

      Object var5;
      // A throw is turned into a failure result, so exceptionOrNull can pick the fallback name and
      // class initialization does not fail.
      try {
         var5 = Continuation2.class.getCanonicalName();
      } catch (Throwable var9) {
         var5 = DialogComponents.toFailure(var9);
      }

      Object var4;
      if (Result.exceptionOrNull(var5) != null) {
         var4 = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
      } else {
         var4 = var5;
      }

      String var7 = (String)var4;

      try {
         var5 = DebugInfo.class.getCanonicalName();
      } catch (Throwable var8) {
         var5 = DialogComponents.toFailure(var8);
      }

      if (Result.exceptionOrNull(var5) != null) {
         var4 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
      } else {
         var4 = var5;
      }

      var7 = (String)var4;
   }
}
