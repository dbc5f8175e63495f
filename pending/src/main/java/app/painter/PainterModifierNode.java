/*
 * Layout and draw node that sizes itself from a Painter and paints that painter behind its
 * content. A size is a long with the width's float bits in the high 32 bits and the height's float
 * bits in the low 32 bits. computeConstraints turns the incoming constraints into the ones used by
 * measure and by the four intrinsic queries, choosing between the constraints themselves and the
 * painter's intrinsic size scaled by contentScale. draw scales the same intrinsic size to the draw
 * area, positions it with alignment and paints it with alpha and colorFilter.
 */
package app.painter;

import app.animation.ConstraintsLambda;
import app.canvas.Canvas2;
import app.ui5.EmptyMap;
import app.compose.ui.ContentScale;
import app.compose.ui.CoordinatesUtils;
import app.compose.ui.DensityScope;
import app.compose.ui.LayoutConstraints;
import app.compose.ui.MeasureResult;
import app.compose.ui.MeasureScope;
import app.density.ConstraintsHelper;
import app.density.ConstraintsValue;
import app.draw.DrawContext;
import app.geometry.GeometryUtil;
import app.graphics.ColorFilter;
import app.layout.measure2.ContentDrawScope;
import app.layout.measure2.DrawModifier;
import app.layout.measure2.IntrinsicMeasureScope;
import app.layout.measure2.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.ModifierNodeBase;
import ui.painter.Painter;

public final class PainterModifierNode extends ModifierNodeBase implements MeasurePolicy, DrawModifier {
   public Painter painter;
   /**
    * This flag only has an effect when the painter reports a size other than the unspecified
    * value; see useIntrinsicSize.
    */
   public boolean sizeToIntrinsics;
   public Alignment alignment;
   public ContentScale contentScale;
   public float alpha;
   public ColorFilter colorFilter;

   /**
    * True when the low half, read as a float, is finite: the whole value must differ from the
    * unspecified size, and the float's bits with the sign cleared must lie below the IEEE 754
    * pattern of positive infinity, which rules out both infinities and NaN.
    */
   public static boolean hasFiniteHeight(long $this) {
      return !GeometryUtil.isSameValue($this, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
   }

   /**
    * The same test applied to the high half, which holds the width.
    */
   public static boolean hasFiniteWidth(long $this) {
      return !GeometryUtil.isSameValue($this, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this >> 32))) & Integer.MAX_VALUE) < 2139095040;
   }

   /**
    * Intrinsic sizing is used only when sizeToIntrinsics is set and the painter's size is not the
    * unspecified value.
    */
   public final boolean useIntrinsicSize() {
      return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
   }

   public final long computeConstraints(long constraints) {
      boolean bl = ConstraintsValue.hasBoundedWidth(constraints) && ConstraintsValue.hasFixedWidth(constraints);
      boolean bl2 = ConstraintsValue.hasBoundedHeight(constraints) && ConstraintsValue.hasFixedHeight(constraints);
      // Java groups this as (!useIntrinsicSize() && fixed width) || fixed height, so a bounded,
      // fixed height on its own also returns early, with a copy built from the constraints'
      // minimum width and minimum height.
      if (!this.useIntrinsicSize() && bl || bl2) {
         return ConstraintsValue.copy(constraints,
               ConstraintsValue.minWidth(constraints), 0, ConstraintsValue.minHeight(constraints),
               0, 10);
      }

      // A dimension with no finite intrinsic value falls back to the constraint's minimum.
      long size0 = painter.getIntrinsicSize();
      // Example: an intrinsic width of 23.6 rounds to 24, while a non-finite intrinsic height
      // falls back to the constraints' minimum height, say 40, before both are fitted to the
      // constraints below.
      int width = PainterModifierNode.hasFiniteWidth(size0) ? Math.round(Float.intBitsToFloat(
            (int) (size0 >> 32))) : ConstraintsValue.minWidth(constraints);
      int height = PainterModifierNode.hasFiniteHeight(size0) ? Math.round(Float.intBitsToFloat(
            (int) (size0 & 4294967295L))) : ConstraintsValue.minHeight(constraints);
      // Both values are fitted to the constraints and then packed back into a float size.
      int constrainedWidth = ConstraintsHelper.constrainWidth(width, constraints);
      int constrainedHeight = ConstraintsHelper.constrainHeight(height, constraints);
      long widthBits = Float.floatToRawIntBits(constrainedWidth);
      long size2 = Float.floatToRawIntBits(constrainedHeight) & 4294967295L | widthBits << 32;
      if (this.useIntrinsicSize()) {
         // Each dimension of copy1 is the painter's own value when that value is finite, and
         // otherwise the fitted value from size2.
         float intBitsToFloat3 = !PainterModifierNode.hasFiniteWidth(painter.getIntrinsicSize())
               ? Float.intBitsToFloat((int) (size2 >> 32))
               : Float.intBitsToFloat((int) (painter.getIntrinsicSize() >> 32));
         float intBitsToFloat4 = !PainterModifierNode.hasFiniteHeight(painter.getIntrinsicSize())
               ? Float.intBitsToFloat((int) (size2 & 4294967295L))
               : Float.intBitsToFloat((int) (painter.getIntrinsicSize() & 4294967295L));

         long copy1 = (long) Float.floatToRawIntBits(intBitsToFloat3) << 32
               | Float.floatToRawIntBits(intBitsToFloat4) & 4294967295L;
         // A zero width or zero height in size2 gives a zero size and skips computeScaleFactor;
         // otherwise copy1 is scaled by the factor contentScale computes for fitting copy1 into
         // size2.
         if (Float.intBitsToFloat((int) (size2 >> 32)) == 0.0F || Float.intBitsToFloat(
               (int) (size2 & 4294967295L)) == 0.0F) {
            size2 = 0L;
         } else {
            size2 = CoordinatesUtils.applyScale(copy1,
                  contentScale.computeScaleFactor(copy1, size2));
         }
      }

      // Both dimensions are rounded and fitted to the constraints again, because scaling can push
      // them outside the allowed range.
      return ConstraintsValue.copy(constraints,
            ConstraintsHelper.constrainWidth(Math.round(Float.intBitsToFloat((int) (size2 >> 32))), constraints), 0,
            ConstraintsHelper.constrainHeight(Math.round(Float.intBitsToFloat((int) (size2 & 4294967295L))), constraints),
            0, 10);
   }

   @Override
   public final void onReset() {
   }

   @Override
   public final MeasureResult measure(DensityScope $this$measure,
                                      MeasureScope measurable,
                                      long constraints) {
      // The child is measured under the computed constraints, and the layout takes exactly the
      // resulting width and height, with an empty map and a ConstraintsLambda that places the
      // child.
      LayoutConstraints placeable = measurable.measure(this.computeConstraints(constraints));
      int n = placeable.width;
      int n1 = placeable.height;
      ConstraintsLambda place = new ConstraintsLambda(placeable, 12);
      return $this$measure.layout(n, n1, EmptyMap.INSTANCE, place);
   }

   @Override
   public final void draw(ContentDrawScope $this$draw) {
      // Source size: each finite intrinsic dimension is used as it is, and any other dimension
      // takes the matching dimension of the draw area.
      long intrinsicSize = this.painter.getIntrinsicSize();

      boolean hasFiniteWidth = PainterModifierNode.hasFiniteWidth(intrinsicSize);
      DrawContext drawContext = $this$draw.drawContext;
      float width = hasFiniteWidth ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat(
            (int) (drawContext.transform.getSize() >> 32));

      float height = PainterModifierNode.hasFiniteHeight(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat(
            (int) (drawContext.transform.getSize() & 4294967295L));

      long widthBits = Float.floatToRawIntBits(width);
      long size1 = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
      long destinationSize;
      // A draw area with zero width or zero height gives a zero destination size; the scale factor
      // is computed only for a non-empty area.
      if (Float.intBitsToFloat((int) (drawContext.transform.getSize() >> 32)) == 0.0F || Float.intBitsToFloat(
            (int) (drawContext.transform.getSize() & 4294967295L)) == 0.0F) {
         destinationSize = 0L;
      } else {
         destinationSize = CoordinatesUtils.applyScale(size1,
               contentScale.computeScaleFactor(size1, drawContext.transform.getSize()));
      }

      // alignment receives both sizes rounded to whole pixels and packed as ints, plus the layout
      // direction; the two halves of its result are the x and y offsets.
      long alignedPos = alignment.align((long) Math.round(
                  Float.intBitsToFloat((int) (destinationSize >> 32))) << 32 | Math.round(
                  Float.intBitsToFloat((int) (destinationSize & 4294967295L))) & 4294967295L,
            (long) Math.round(
                  Float.intBitsToFloat((int) (drawContext.transform.getSize() >> 32))) << 32 | Math.round(
                  Float.intBitsToFloat((int) (drawContext.transform.getSize() & 4294967295L))) & 4294967295L,
            $this$draw.getLayoutDirection());
      float dx = (int) (alignedPos >> 32);
      float dy = (int) (alignedPos & 4294967295L);
      ((Canvas2) drawContext.transform.canvas).translate(dx, dy);

      // The canvas is shifted by the offset just above, and the finally block shifts it back, so
      // drawContent and any later drawing keep the original origin even if painter.draw throws.
      try {
         this.painter.draw($this$draw,
               destinationSize,
               this.alpha,
               this.colorFilter);
      } finally {
         ((Canvas2) drawContext.transform.canvas).translate(-dx, -dy);
      }

      // The content is drawn after the painter, so it lies on top of it.
      $this$draw.drawContent();
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope $this$maxIntrinsicWidth,
                                      MeasureScope measurable,
                                      int height) {
      // With intrinsic sizing, the result is the larger of the child's own maximum intrinsic width
      // and the minimum width that computeConstraints derives for this height; otherwise the
      // child's value passes through unchanged.
      if (this.useIntrinsicSize()) {
         long constraints = this.computeConstraints(
               ConstraintsHelper.intrinsicConstraints(0, height, 7));
         int intrinsicWidth = measurable.maxIntrinsicWidth(height);
         int width = ConstraintsValue.minWidth(constraints);
         return Math.max(width, intrinsicWidth);
      } else {
         return measurable.maxIntrinsicWidth(height);
      }
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope $this$minIntrinsicWidth,
                                      MeasureScope measurable,
                                      int height) {
      // Same rule as maxIntrinsicWidth, but using the child's minimum intrinsic width.
      if (this.useIntrinsicSize()) {
         long constraints = this.computeConstraints(
               ConstraintsHelper.intrinsicConstraints(0, height, 7));
         int intrinsicWidth = measurable.minIntrinsicWidth(height);
         int width = ConstraintsValue.minWidth(constraints);
         return Math.max(width, intrinsicWidth);
      } else {
         return measurable.minIntrinsicWidth(height);
      }
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope $this$maxIntrinsicHeight,
                                       MeasureScope measurable,
                                       int width) {
      // Height counterpart: the constraints are built from the given width, and the larger of
      // their minimum height and the child's maximum intrinsic height is returned.
      if (this.useIntrinsicSize()) {
         long constraints = this.computeConstraints(
               ConstraintsHelper.intrinsicConstraints(width, 0, 13));
         int intrinsicHeight = measurable.maxIntrinsicHeight(width);
         int height = ConstraintsValue.minHeight(constraints);
         return Math.max(height, intrinsicHeight);
      } else {
         return measurable.maxIntrinsicHeight(width);
      }
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope $this$minIntrinsicHeight,
                                       MeasureScope measurable,
                                       int width) {
      // Same rule as maxIntrinsicHeight, but using the child's minimum intrinsic height.
      if (this.useIntrinsicSize()) {
         long constraints = this.computeConstraints(
               ConstraintsHelper.intrinsicConstraints(width, 0, 13));
         int intrinsicHeight = measurable.minIntrinsicHeight(width);
         int height = ConstraintsValue.minHeight(constraints);
         return Math.max(height, intrinsicHeight);
      } else {
         return measurable.minIntrinsicHeight(width);
      }
   }

   @Override
   public final boolean canMeasureEarly() {
      return false;
   }

   @Override
   public final String toString() {
      return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
   }
}
