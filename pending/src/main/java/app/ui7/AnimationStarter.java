/*
 * Zero-argument callback that builds a LambdaRequest3 from the stored state and target and hands
 * it, with the stored scope, to oo.g0_2.H, then returns Unit.
 */
package app.ui7;

public final class AnimationStarter implements kotlin.jvm.functions.Function0 {
   public final float target;
   public final oo.d0_2 scope;
   public final c0.l2_2 state;

   public AnimationStarter(oo.d0_2 scope, c0.l2_2 state, float target) {
      this.scope = scope;
      this.state = state;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      oo.d0_2 scope = this.scope;
      c0.l2_2 state = this.state;
      float target = this.target;
      oo.g0_2.H(scope, null, null, new LambdaRequest3(state, target, null), 3);
      return kotlin.Unit.INSTANCE;
   }
}
