/*
 * Suspend lambda that, when run, hands !darkTheme to the o method of an n4 window helper picked by
 * SDK level. create copies activity and darkTheme into a fresh instance. invoke builds one of
 * these and runs its invokeSuspend with Unit, and invokeSuspend finishes without suspending.
 */
package app.ui7;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import app.ui4.DialogComponents;

public final class SystemBarsAppearanceEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
   public final boolean darkTheme;
   public final Activity activity;

   public SystemBarsAppearanceEffect(Activity activity, kotlin.coroutines.Continuation continuation, boolean darkTheme) {
      super(2, continuation);
      this.activity = activity;
      this.darkTheme = darkTheme;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new SystemBarsAppearanceEffect(this.activity, continuation, this.darkTheme);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SystemBarsAppearanceEffect)this.create((oo.d0_2)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      Activity activity = this.activity;
      // A null activity or a null window skips the whole step, and the method still returns Unit.
      if (activity != null) {
         Window window = activity.getWindow();
         if (window != null) {
            View decorView = window.getDecorView();
            j4.b_2 viewController = new j4.b_2(decorView);
            // SDK 35 and up picks n4.w1_2 with 1, 30 to 34 picks n4.u1_2 with 1, 26 to 29 picks
            // n4.v1_2 with 0, and below 26 picks n4.u1_2 with 0, so for example SDK 33 gets
            // n4.u1_2 with 1.
            int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 35 ? new n4.w1_2(window, viewController, 1)
                  : sdkInt >= 30 ? new n4.u1_2(window, viewController, 1)
                  : sdkInt >= 26 ? new n4.v1_2(window, viewController, 0)
                  : new n4.u1_2(window, viewController, 0)).o(!this.darkTheme);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
