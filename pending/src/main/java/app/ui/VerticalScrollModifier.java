package app.ui;


import collections.EmptyMap;
import constraints.Constraints;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.IntrinsicMeasureScope;
import layout.Measurable;
import layout.MeasureModifier;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import layouthelpers.LayoutHelpers;
import modifiers.ModifierElements;
import providers.TextLayoutProvider;
import textinput.TextLayoutPair;
import ui.Modifier;

/**
 * Layout modifier that measures its content at unbounded height but reports at most the incoming
 * maximum height, so the content can be taller than the box that shows it. The placement step
 * receives the visible height, the scope, this modifier and the measured child. Through the
 * modifier it also reaches the scroller position, cursor offset, transformed text and layout
 * provider. equals and hashCode cover all four fields, so two modifiers built from equal values
 * compare equal.
 */
public final class VerticalScrollModifier implements MeasureModifier {
  public final ScrollerPosition scrollerPosition;
  public final int cursorOffset;
  public final TextLayoutPair transformedText;
  public final Function0 textLayoutResultProvider;

  public VerticalScrollModifier(
      ScrollerPosition scrollerPosition,
      int cursorOffset,
      TextLayoutPair transformedText,
      TextLayoutProvider textLayoutResultProvider) {
    this.scrollerPosition = scrollerPosition;
    this.cursorOffset = cursorOffset;
    this.transformedText = transformedText;
    this.textLayoutResultProvider = textLayoutResultProvider;
  }

  @Override
  public final Modifier then(Modifier other) {
    return ModifierElements.then(this, other);
  }

  @Override
  public final MeasureResult measure(MeasureScope measure, Measurable measurable, long constraints) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measure, "$this$measure");

    // Measure the child with infinite height
      final Placeable row =
          measurable.measureWith(Constraints.copy(
                  constraints,
                  0,
                  0,
                  0,
                  Integer.MAX_VALUE,
                  7
              ));

    // Constrain the height of the content to the size of this element
    final int height = Math.min(row.height, Constraints.maxHeight(constraints));
    // Width comes from the child unchanged, while height is capped: a child measured 800 tall
    // under a maximum of 300 yields a layout 300 tall.
    final int width = row.width;

    // The placement block is given the capped height together with the full-height child and this
    // modifier.
    RefreshRepository refresh = new RefreshRepository(height, 1, measure, this, row);
      return measure.layout(
          width,
          height,
          EmptyMap.INSTANCE,
          refresh
      );
  }

  @Override
  public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int width) {
    // Intrinsic sizes are delegated to the shared default helpers, with this modifier passed
    // along.
    return LayoutHelpers.defaultMinIntrinsicWidth(this, intrinsicMeasureScope, intrinsicMeasurable, width);
  }

  @Override
  public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int width) {
    return LayoutHelpers.defaultMinIntrinsicHeight(this, intrinsicMeasureScope, intrinsicMeasurable, width);
  }

  @Override
  public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int width) {
    return LayoutHelpers.defaultMaxIntrinsicWidth(this, intrinsicMeasureScope, intrinsicMeasurable, width);
  }

  @Override
  public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int width) {
    return LayoutHelpers.defaultMaxIntrinsicHeight(this, intrinsicMeasureScope, intrinsicMeasurable, width);
  }

  @Override
  public final boolean all(Function1 predicate) {
    return ModifierElements.all(this, predicate);
  }

  @Override
  public final Object foldIn(Object initial, Function2 operation) {
    // Folding applies the operation once, to this single element.
    return operation.invoke(initial, this);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof VerticalScrollModifier)) return false;

      VerticalScrollModifier that = (VerticalScrollModifier) other;

    // scrollerPosition, transformedText and the provider are compared with equals, and
    // cursorOffset by value.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(scrollerPosition, that.scrollerPosition)) return false;
    if (cursorOffset != that.cursorOffset) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(transformedText, that.transformedText)) return false;
      return kotlin.jvm.internal.Intrinsics.areEqual(textLayoutResultProvider, that.textLayoutResultProvider);
  }

  @Override
  public final int hashCode() {
    // hashCode calls hashCode on each reference field, so all three must be non-null. Fields are
    // combined with 31 in the same order that equals checks them.
    int result = scrollerPosition.hashCode();
    result = 31 * result + cursorOffset;
    result = 31 * result + transformedText.hashCode();
    result = 31 * result + textLayoutResultProvider.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "VerticalScrollLayoutModifier(scrollerPosition="
        + scrollerPosition
        + ", cursorOffset="
        + cursorOffset
        + ", transformedText="
        + transformedText
        + ", textLayoutResultProvider="
        + textLayoutResultProvider
        + ")";
  }
}
