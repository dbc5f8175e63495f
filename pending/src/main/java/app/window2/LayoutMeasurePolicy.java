/*
 * Box-like measure policy with two shared instances chosen by mode: RowMeasurePolicy (0) and
 * ColumnMeasurePolicy (1). Both measure every child with the incoming constraints unchanged and
 * size the layout to the largest child width and the largest child height. They differ only in how
 * they handle zero or one child and in the placement object handed to layout. Intrinsic sizes are
 * delegated to LayoutMeasureHelpers, which receives this policy.
 */
package app.window2;

import app.ui5.EmptyMap;

import java.util.ArrayList;
import java.util.List;

import app.compose.ui.BoxLayoutPolicy;
import app.compose.ui.DensityScope;
import layout.IntrinsicMeasureScope;
import app.compose.ui.LayoutConstraints;
import layout.MeasureResult;
import app.compose.ui.MeasureScope;

import app.layout.measure.LayoutMeasureHelpers;

import app.animation.ConstraintsLambda;
import placement.PlacementBlock;

import app.density.ConstraintsValue;

public final class LayoutMeasurePolicy implements BoxLayoutPolicy {
    public static final LayoutMeasurePolicy ColumnMeasurePolicy;
    public static final LayoutMeasurePolicy RowMeasurePolicy;
    /**
     * 0 selects the first branch of measure; any other value takes the default branch.
     */
    public final int mode;

    static {
        RowMeasurePolicy = new LayoutMeasurePolicy(0);
        ColumnMeasurePolicy = new LayoutMeasurePolicy(1);
    }

    public LayoutMeasurePolicy(int i) {
        this.mode = i;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return LayoutMeasureHelpers.maxIntrinsicHeightRows(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return LayoutMeasureHelpers.maxIntrinsicWidthRows(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return LayoutMeasureHelpers.minIntrinsicHeightRows(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return LayoutMeasureHelpers.minIntrinsicWidthRows(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final MeasureResult measure(DensityScope densityScope, List list, long j) {
        MeasureResult layout;
        switch (this.mode) {
            case 0:
                // Mode 0 measures each child with the same constraints j, tracks the maximum width
                // and height, and keeps the results in child order for placement.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                int i = 0;
                int i2 = 0;
                for (int i3 = 0; i3 < size; i3++) {
                    MeasureScope measureScope = (MeasureScope) list.get(i3);
                    LayoutConstraints measure3 = measureScope.measure(j);
                    i = Math.max(i, measure3.width);
                    i2 = Math.max(i2, measure3.height);
                    arrayList.add(measure3);
                }
                // with no children the layout takes the constraints' size
                if (list.isEmpty()) {
                    int width = ConstraintsValue.width(j);
                    i2 = ConstraintsValue.height(j);
                    i = width;
                }
                // The measured results go to PlacementBlock with tag 4, in child order; with no
                // children that list is empty.
                return densityScope.layout(i, i2, EmptyMap.INSTANCE, new PlacementBlock(4, arrayList));
            default:
                // The default mode takes one of three paths depending on the child count.
                int size2 = list.size();
                EmptyMap map = EmptyMap.INSTANCE;
                if (size2 == 0) {
                    // No children gives a 0 by 0 layout with nothing placed, unlike mode 0, which
                    // takes the constraints' size.
                    layout = densityScope.layout(0, 0, map, EmptyPlacementBlock.INSTANCE);
                } else if (size2 != 1) {
                    // Two or more children get the same max-of-sizes pass as mode 0. For example,
                    // children of 100x40 and 60x80 give a 100x80 layout, and the results go to
                    // PlacementBlock with tag 5.
                    ArrayList arrayList2 = new ArrayList(list.size());
                    int size3 = list.size();
                    int i4 = 0;
                    int i5 = 0;
                    int i6 = 0;
                    while (i6 < size3) {
                        MeasureScope measureScope2 = (MeasureScope) list.get(i6);
                        LayoutConstraints measure4 = measureScope2.measure(j);
                        i4 = Math.max(i4, measure4.width);
                        i5 = Math.max(i5, measure4.height);
                        arrayList2.add(measure4);
                        i6++;
                    }
                    layout = densityScope.layout(i4, i5, map, new PlacementBlock(5, arrayList2));
                } else {
                    // Exactly one child: the layout takes that child's size, and placement goes
                    // through a ConstraintsLambda wrapped around its single result instead of a
                    // list.
                    MeasureScope measureScope3 = (MeasureScope) list.get(0);
                    LayoutConstraints measure5 = measureScope3.measure(j);
                    layout = densityScope.layout(measure5.width, measure5.height, map, new ConstraintsLambda(measure5, 10));
                }
                return layout;
        }
    }
}
