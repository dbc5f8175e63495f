/*
 * Maps animation progress onto a curve given as evenly spaced samples. Progress at or beyond the
 * ends clamps to 0 and 1, and any value between is blended from the two samples on either side of
 * it.
 */
package animation2;

import android.view.animation.Interpolator;

import util.StringBuilderUtils;

public abstract class ArrayInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public ArrayInterpolator(float[] array) {
       this.values = array;
       // Segment width, so the array needs at least two samples.
       this.step = 1.0F / (float)(array.length - 1);
    }

    public final float getInterpolation(float progress) {
       if (progress >= 1.0F) {
          return 1.0F;
       } else if (progress <= 0.0F) {
          return 0.0F;
       } else {
          float[] array = this.values;
          // Pick the segment holding progress, then interpolate between its two samples.
          int index = Math.min(
             (int)((float)(array.length - 1) * progress), array.length - 2
          );
          float segmentWidth = this.step;
          float min = array[index];
          // E.g. with five samples and progress 0.6, index is (int)(4*0.6)=2 and the fraction
          // passed on is (0.6-2*0.25)/0.25=0.4; capping index at length-2 keeps index+1 in range.
          return StringBuilderUtils.interpolate(array[index + 1], min, (progress - index * segmentWidth) / segmentWidth, min);
       }
    }
}
