/*
 * Builds the composable content of the ad activity screen, with the body chosen by an index. Index
 * 0 collects the view model's closed, rewarded and impression-count flows as state, remembers
 * callbacks keyed on the values they capture, starts a countdown effect, and passes the count,
 * title, rewarded flag and finish and open actions to the screen renderer. Any other index wraps a
 * new index-0 instance in the app theme, so callers create the themed wrapper and it builds the
 * inner content when composed.
 */
package app.almevex;

import app.function.Function0;
import app.function.SuspendFunction2;

import app.types.Unit;

import com.moloco.sdk.internal.publisher.g0_2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;
import compose.runtime.internal.ComposerKt;
import compose.runtime.internal.MutableState;

import kotlin.reflect.KFunction;

import kr.landebex.solroro.core.ads.almevex.AlmeVexActivity;

import app.navigation.actions.ContentScreens;

import app.navigation3.NavRouteProvider;

import app.ui.screens3.ComposeScreensKt;

import app.compose.util.ComposeUtils;

import app.ui.view.CompositionLocals;
import app.ui.view.Loader;

import app.state3.ActionReference;

import app.ui.compose.StringCallTask;

public final class AlmeVexContent implements SuspendFunction2 {
   public final AlmeVexActivity activity;
   public final String adTitle;
   public final String adId;
   /**
    * Selects the body that invoke runs: 0 renders the screen content, and any other value renders
    * the themed wrapper.
    */
   public final int lambdaIndex;

   public AlmeVexContent(AlmeVexActivity var1, String var2, String var3, int var4) {
      this.lambdaIndex = var4;
      this.activity = var1;
      this.adTitle = var2;
      this.adId = var3;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Unit var12 = Unit.INSTANCE;
      String var13 = this.adId;
      switch (this.lambdaIndex) {
         case 0: {
            Composer var4 = (Composer)var1;
            // The low two bits of the changed flags equal 2 when no input changed; if the composer
            // can also skip, the whole group is reused without running the body again.
            if ((((Number)var2).intValue() & 3) == 2 && var4.isSkipping()) {
               var4.skipToGroupEnd();
            } else {
               int var10 = AlmeVexActivity.$stable;
               AlmeVexActivity activity = this.activity;
               MutableState isClosed = ContentScreens.collectStateWithLifecycle(activity.getViewModel().isClosed, var4, 0);
               MutableState isRewarded = ContentScreens.collectStateWithLifecycle(activity.getViewModel().isRewarded, var4, 0);
               MutableState impressionCount = ContentScreens.collectStateWithLifecycle(activity.getViewModel().impressionCount, var4, 0);
               // The view model starts impressionCount at Integer.MAX_VALUE, so this flag is true
               // from the first frame unless the count is later set to zero or below.
               boolean var5 = ((Number)impressionCount.getValue()).intValue() > 0;

               var4.startReplaceGroup(1849434622);
               Object var3 = var4.rememberedValue();
               Object empty = ComposerEmpty.EMPTY;
               // EMPTY marks the first composition of this slot, so the dismiss action is created
               // once and reused on every later recomposition.
               if (var3 == empty) {
                  var3 = new NavRouteProvider(27);
                  var4.updateRememberedValue(var3);
               }

               Function0 dismissAction = (Function0)var3;
               var4.endGroup(false);
               g0_2.b(var5, dismissAction, var4, 48, 0);

               var4.startReplaceGroup(-1224400529);
               // Each changed call reads and updates its own slot, so all four must run every
               // time; with a short-circuiting or, the later calls would be skipped and the slot
               // positions would drift.
               boolean var9 = var4.changed(isRewarded) | var4.changed(impressionCount) | var4.changedInstance(activity) | var4.changed(isClosed);
               Object var15 = var4.rememberedValue();
               if (var9 || var15 == empty) {
                  // The countdown coroutine is rebuilt whenever the activity or any captured state
                  // changes, so it never holds stale references.
                  var15 = new AlmeVexCountdownCoroutine(activity, isRewarded, impressionCount, isClosed, null);
                  var4.updateRememberedValue(var15);
               }

               SuspendFunction2 effect = (SuspendFunction2)var15;
               var4.endGroup(false);
               // Because the key is Unit, the effect starts when the content enters composition
               // and is not restarted by recomposition.
               ComposerKt.launchedEffect(effect, var4, var12);

               Loader var14 = (Loader)var4.consume(CompositionLocals.LocalLoader);
               int count = ((Number)impressionCount.getValue()).intValue();
               boolean rewarded = (Boolean)isRewarded.getValue();

               var4.startReplaceGroup(5004770);
               boolean var6 = var4.changedInstance(activity);
               Object var7 = var4.rememberedValue();
               if (var6 || var7 == empty) {
                  // The bound reference to the activity's finish() is kept per activity instance,
                  // so the finish action closes this activity.
                  ActionReference reference = new ActionReference(0, activity, AlmeVexActivity.class, "finish", "finish()V", 0, 27);
                  var4.updateRememberedValue(reference);
                  var7 = reference;
               }

               KFunction function = (KFunction)var7;
               var4.endGroup(false);
               Function0 finishAction = (Function0)function;

               var4.startReplaceGroup(-1633490746);
               // The open action is rebuilt when the loader or the ad id changes, because it
               // captures both.
               boolean var17 = var4.changedInstance(var14) | var4.changed(var13);
               Object var16 = var4.rememberedValue();
               if (var17 || var16 == empty) {
                  var16 = new StringCallTask(var14, var13, 4);
                  var4.updateRememberedValue(var16);
               }

               Function0 openAction = (Function0)var16;
               var4.endGroup(false);
               com.bumptech.glide.c_2.h(null, count, this.adTitle, rewarded, finishAction, openAction, var4, 0);
            }

            return var12;
         }
         default: {
            Composer var4 = (Composer)var1;
            if ((((Number)var2).intValue() & 3) == 2 && var4.isSkipping()) {
               var4.skipToGroupEnd();
            } else {
               // The inner content lambda is cached under a fixed key, so recomposition reuses the
               // same instance instead of allocating a new one.
               ComposeScreensKt.AppTheme(null, null, ComposeUtils.rememberComposableLambdaCached(-56924963, var4, new AlmeVexContent(this.activity, this.adTitle, var13, 0)), var4, 384);
            }

            return var12;
         }
      }
   }
}
