/*
 * Zero-argument callback that picks a class by mode, builds it from the stored threshold, source
 * and state, and hands it with the stored scope to oo.g0_2.H. Mode 0 uses ThresholdAnimCoroutine
 * with a ThresholdSource, mode 1 uses ScrollThresholdCoroutine with a FlowSource, and any other
 * mode uses RefreshThresholdCoroutine with a RefreshSource. It returns Unit.
 */
package app.ui7;

import refresh.RefreshSource;
import scroll.FlowSource;
import threshold.ThresholdSource;

public final class EffectStarter implements kotlin.jvm.functions.Function0 {
   public final int mode;
   public final float threshold;
   public final oo.d0_2 scope;
   /**
    * Typed Object because its class depends on mode, and a source of the wrong class throws
    * ClassCastException on invoke.
    */
   public final Object source;
   public final d1.q2 state;

   public EffectStarter(oo.d0_2 scope, float threshold, Object source, d1.q2 state, int mode) {
      this.mode = mode;
      this.scope = scope;
      this.threshold = threshold;
      this.source = source;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      d1.q2 state;
      float threshold;
      switch(this.mode) {
      case 0:
         ThresholdSource thresholdSource = (ThresholdSource)this.source;
         state = this.state;
         threshold = this.threshold;
         ThresholdAnimCoroutine thresholdCoroutine = new ThresholdAnimCoroutine(threshold, thresholdSource, state, null);
         oo.g0_2.H(this.scope, null, null, thresholdCoroutine, 3);
         return kotlin.Unit.INSTANCE;
      case 1:
         FlowSource flowSource = (FlowSource)this.source;
         state = this.state;
         threshold = this.threshold;
         ScrollThresholdCoroutine scrollCoroutine = new ScrollThresholdCoroutine(threshold, flowSource, state, null);
         oo.g0_2.H(this.scope, null, null, scrollCoroutine, 3);
         return kotlin.Unit.INSTANCE;
      // Reached for every mode other than 0 and 1, including negatives.
      default:
         RefreshSource refreshSource = (RefreshSource)this.source;
         state = this.state;
         threshold = this.threshold;
         RefreshThresholdCoroutine refreshCoroutine = new RefreshThresholdCoroutine(threshold, refreshSource, state, null);
         oo.g0_2.H(this.scope, null, null, refreshCoroutine, 3);
         return kotlin.Unit.INSTANCE;
      }
   }
}
