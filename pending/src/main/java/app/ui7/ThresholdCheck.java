/*
 * Zero-argument check returning a boxed Boolean that is true when the state's current float
 * reaches the threshold. Modes 0 to 2 read d1.q2.getValue() as a Number, and any other mode calls
 * h() on a c0.l2_2.
 */
package app.ui7;

public final class ThresholdCheck implements kotlin.jvm.functions.Function0 {
   public final int mode;
   public final float threshold;
   public final Object state;

   public ThresholdCheck(float threshold, Object state, int mode) {
      this.mode = mode;
      this.threshold = threshold;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         float floatValue = ((Number)((d1.q2)this.state).getValue()).floatValue();
         // The test is inclusive: threshold 0.5 with value 0.5 gives true, and with 0.49 gives
         // false. A NaN value always gives false.
         return this.threshold <= floatValue;
      }
      case 1: {
         float floatValue = ((Number)((d1.q2)this.state).getValue()).floatValue();
         return this.threshold <= floatValue;
      }
      case 2: {
         float floatValue = ((Number)((d1.q2)this.state).getValue()).floatValue();
         return this.threshold <= floatValue;
      }
      default: {
         float value = ((c0.l2_2)this.state).h();
         return this.threshold <= value;
      }
      }
   }
}
