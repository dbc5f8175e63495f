/*
 * Maps cursor offsets in both directions by table lookup into a Transformation2's index lists. The
 * offset is clamped to the list's indices and the result to at least 0.
 */
package app.textformat;

import java.util.Collection;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class TransformationOffsetMapping implements OffsetMapping {
   public final Transformation2 transformation;

   @Override
   public final int transformedToOriginal(int offset) {
      // coerceIn keeps the lookup in range, and lists built by the phone filter always end with an
      // appended entry, so the range is not empty. For example, with [0, 1, 1, 2, 3, 4], offset 9
      // becomes 5 and yields 4.
      offset = RangesKt.coerceIn(offset, CollectionsKt.getIndices((Collection)this.transformation.transformedToOriginal));
      offset = ((Number)this.transformation.transformedToOriginal.get(offset)).intValue();
      // A formatted string that starts with a separator, such as (1, produces -1 as its first
      // entry, which clamps to 0.
      if (offset < 0) {
         offset = 0;
      }

      return offset;
   }

   @Override
   public final int originalToTransformed(int offset) {
      offset = RangesKt.coerceIn(offset, CollectionsKt.getIndices((Collection)this.transformation.originalToTransformed));
      offset = ((Number)this.transformation.originalToTransformed.get(offset)).intValue();
      if (offset < 0) {
         offset = 0;
      }

      return offset;
   }

   public TransformationOffsetMapping(Transformation2 transformation) {
      this.transformation = transformation;
   }
}
