/*
 * A nested-scroll connection that consumes nothing and only watches scrolling along one axis.
 * Whenever a child reports that it actually scrolled along the configured orientation, `a` is
 * invoked on onFlingEnd with Unit. Every pre- and post-scroll hook returns a zero offset and both
 * fling hooks return zero velocity, so parent and child scrolling goes on unchanged.
 */
package app.textformat;

import kotlin.coroutines.Continuation;

import app.geometry.PackedOffset;
import app.geometry.PackedVelocity;

import app.ui.lambda2.FlingBehaviorSpec;

import kotlin.Unit;

import nestedscroll.NestedScrollConnection;

public final class SwipeFlingBehavior implements NestedScrollConnection {
   public final FlingBehaviorSpec orientation;
   public final oj.g1_2 onFlingEnd;

   @Override
   public final long onPostScroll(int source, long consumed, long available) {
      FlingBehaviorSpec orientation = this.orientation;
      FlingBehaviorSpec horizontal = FlingBehaviorSpec.Horizontal;
      boolean isZero = false;
      float delta;
      // Only the axis that matches orientation is checked. For example, consumed (0, 12) with
      // Horizontal orientation reads 0 and does not fire the callback.
      if (orientation == horizontal) {
         delta = PackedOffset.getX(consumed);
      } else {
         delta = PackedOffset.getY(consumed);
      }

      if (delta == 0.0F) {
         isZero = true;
      }

      if (!isZero) {
         this.onFlingEnd.a(Unit.INSTANCE);
      }

      return PackedOffset.ZERO_PACKED;
   }

   @Override
   public final Object onPreFling(long available, Continuation continuation) {
      return new PackedVelocity(PackedVelocity.ZERO_PACKED);
   }

   @Override
   public final long onPreScroll(int source, long available) {
      return PackedOffset.ZERO_PACKED;
   }

   @Override
   public final Object onPostFling(long consumed, long available, Continuation continuation) {
      return new PackedVelocity(PackedVelocity.ZERO_PACKED);
   }

   public SwipeFlingBehavior(FlingBehaviorSpec orientation, oj.g1_2 onFlingEnd) {
      this.orientation = orientation;
      this.onFlingEnd = onFlingEnd;
   }
}
