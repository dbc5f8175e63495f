/*
 * Answers scroll-measure questions for four kinds of scrollable state behind one object, with the
 * type value choosing how source is cast in every method. computeOffset returns the pixel distance
 * to a target index. It uses the exact offset of a matching visible item when there is one, and
 * otherwise extrapolates from the scroll index and offset read through getLeadingSpace and
 * getTrailingSpace. scrollTo snaps the same source to an index, and convertFloat forwards to
 * delegate.
 */
package app.callbacks;

import app.actions2.PostComposablesKt;
import app.payment.mapping.MiscUtils;
import app.screen.compose.PagerOffsets;
import app.sync3.ListItemInfo;
import app.sync3.ListLayoutInfo;
import app.sync3.ListState;
import app.ui5.CollectionUtils;
import solroro.ui.screens.ComposeScreensKt;
import compose.runtime.internal.LocaleState;
import grid.GridItemInfo;
import grid.GridLayoutInfo;
import grid.GridSpans;
import grid.GridState;
import numbers.UiHelpersKt;
import pager.AnimatedState;
import pager.PagerItemInfo;
import scrolling.FloatConverter;
import scrolling.MeasureSource;
import scrolling.Orientation;

import java.util.List;

public final class SwitchableMeasure implements FloatConverter {

    public final int type;
    public final MeasureSource source;
    /**
     * Read only by convertFloat.
     */
    public final FloatConverter delegate;

    /*
     * source
     * 0. RefreshBlock
     * 1. ListState
     * 2. GridState
     * 그 외. AnimatedState
     */

    public SwitchableMeasure(FloatConverter delegate, MeasureSource source, int type) {
        this.type = type;
        this.source = source;
        this.delegate = delegate;
    }

    public final int computeOffset(int targetPosition) {
        switch (type) {
            case 0: {
                RalveNoAmounts info = ((RefreshBlock) source).layoutInfo();
                // With nothing laid out there is no reference point, so the distance is 0.
                if (((List) info.visibleItems).isEmpty())
                    return 0;

                int gap = getLeadingSpace();

                // 보이는 항목 안에 있으면 그 위치를 바로 쓴다
                if (targetPosition <= getFirstItemIndex() && gap <= targetPosition) {
                    List items = (List) info.visibleItems;
                    int size = items.size();
                    Badge item = null;
                    for (int index = 0; index < size; index++) {
                        Object candidate = items.get(index);
                        if (((Badge) candidate).index == targetPosition) {
                            item = (Badge) candidate;
                            break;
                        }
                    }
                    return item != null ? item.offset : 0;
                }

                // 보이지 않으면 평균 크기로 추정
                int averageSize = PostComposablesKt.averageValue(info);
                // Example: target 10, scroll index 4, average size 50 and scroll offset 20 give
                // (10 - 4) * 50 - 20 = 280. Targets before the scroll index give negative
                // distances.
                return (targetPosition - getLeadingSpace()) * averageSize - getTrailingSpace();
            }
            case 1: {
                ListState state = (ListState) source;
                ListLayoutInfo info = state.layoutInfo();

                if (((List) info.visibleItems).isEmpty())
                    return 0;

                int gap = getLeadingSpace();

                // 보이는 항목 안에 있으면 그 위치를 바로 쓴다
                if (targetPosition <= getFirstItemIndex() && gap <= targetPosition) {
                    List items = (List) info.visibleItems;
                    int size = items.size();
                    ListItemInfo item = null;
                    for (int index = 0; index < size; index++) {
                        Object candidate = items.get(index);
                        if (((ListItemInfo) candidate).index == targetPosition) {
                            item = (ListItemInfo) candidate;
                            break;
                        }
                    }
                    // The item offset packs both axes into a long: the low 32 bits are used for
                    // vertical lists and the high 32 bits otherwise.
                    return (info.orientation == Orientation.Vertical) ? (item != null ? (int)(item.offset & 0xFFFFFFFFL) : 0) : (item != null ? (int)(item.offset >> 32) : 0);
                }

                // 줄 단위로 나눠서 추정
                int gridLaneCount = ((ListLayoutInfo) ((LocaleState) state.layoutInfoState).getValue()).slotsPerLine;
                int sizeSlot = MiscUtils.calculateCrossAxisSize(info);

                // Adding lanes - 1 with the sign of the direction makes the truncating division
                // round away from zero, so a partly filled row still counts. Example: 3 lanes and
                // scroll index 4 give (11 - 4 + 2) / 3 = 3 rows for target 11, and (1 - 4 - 2) / 3
                // = -1 row for target 1.
                int nMinusOne = (gridLaneCount - 1) * ((targetPosition < getLeadingSpace()) ? -1 : 1);
                int nv = (targetPosition - getLeadingSpace() + nMinusOne) / gridLaneCount;
                // The row count times the cross-axis size from calculateCrossAxisSize, less the
                // offset already scrolled into the first item.
                return nv * sizeSlot - getTrailingSpace();
            }
            case 2: {
                GridState state = (GridState) source;
                GridLayoutInfo info = state.layoutInfo();

                if (((List) info.visibleItems).isEmpty())
                    return 0;

                List items = (List) info.visibleItems;
                int size = items.size();
                GridItemInfo item = null;
                for (int index = 0; index < size; index++) {
                    Object candidate = items.get(index);
                    if (((GridItemInfo) candidate).index == targetPosition) {
                        item = (GridItemInfo) candidate;
                        break;
                    }
                }
                // 보이지 않으면 레인 수로 나눠서 추정
                if (item == null) {
                    int itemSlots = GridSpans.calculateSpan(info);
                    int gridLaneSpan = ((int[]) ((GridLayoutInfo) ((LocaleState) state.layoutInfoState).getValue()).slots.sizes).length;
                    // Both indices are divided by the lane count before subtracting, so rows are
                    // counted from lane-aligned positions. Example: 4 lanes, target 17 and scroll
                    // index 6 give 4 - 1 = 3 rows times the span from calculateSpan, minus the
                    // scroll offset.
                    return (targetPosition / gridLaneSpan - getLeadingSpace() / gridLaneSpan) * itemSlots - getTrailingSpace();
                }

                // Same packed-long layout as the list case: low half for vertical, high half
                // otherwise.
                return (int)((info.orientation == Orientation.Vertical) ? (item.offset & 0xFFFFFFFFL) : (item.offset >> 32));
            }
            default: {
                AnimatedState state = (AnimatedState) source;
                int pageDelta = targetPosition - state.currentPage();
                // Whole pages times the stride, minus the part of the current page already
                // scrolled. Example: stride 100, current page 2, offset fraction 0.25 and target 5
                // give 300 - 25 = 275.
                int distance = UiHelpersKt.roundToInt(state.pageStride() * pageDelta - state.scrollPosition.offsetFraction() * state.pageStride() + 0);
                // Clamping the target position into minOffset..maxOffset and then subtracting the
                // current offset keeps the returned distance from going past either end.
                return (int) (ComposeScreensKt.coerceIn(PagerOffsets.currentOffset(state) + distance, state.minOffset, state.maxOffset) - PagerOffsets.currentOffset(state));
            }
        }
    }

    /**
     * The index of the first visible item, or firstVisiblePage for the pager. computeOffset starts
     * every estimate from it.
     */
    public final int getLeadingSpace() {
        switch (type) {
            case 0:
                return ((RefreshBlock) source).scrollPosition.index();
            case 1:
                return ((ListState) source).scrollPosition.index();
            case 2:
                return ((GridState) source).scrollPosition.index();
            default:
                return ((AnimatedState) source).firstVisiblePage;
        }
    }

    /**
     * The pixel offset within that first item or page, which computeOffset subtracts so that
     * estimates start from the actual scroll position.
     */
    public final int getTrailingSpace() {
        switch (type) {
            case 0:
                return ((RefreshBlock) source).scrollPosition.scrollOffset();
            case 1:
                return ((ListState) source).scrollPosition.scrollOffset();
            case 2:
                return ((GridState) source).scrollPosition.scrollOffset();
            default:
                return ((AnimatedState) source).firstVisiblePageOffset;
        }
    }

    public final int getTotalSize() {
        switch (type) {
            case 0:
                return ((RefreshBlock) source).layoutInfo().totalItemsCount;
            case 1:
                return ((ListState) source).layoutInfo().totalItemsCount;
            case 2:
                return ((GridState) source).layoutInfo().totalItemsCount;
            default:
                return ((AnimatedState) source).pageCount();
        }
    }

    /**
     * Returns the index of the last visible item, or 0 when none is visible. The pager case uses
     * last rather than lastOrNull, so it has no 0 fallback.
     */
    public final int getFirstItemIndex() {
        switch (type) {
            case 0: {
                Badge lastItem = (Badge) CollectionUtils.lastOrNull((List) ((RefreshBlock) source).layoutInfo().visibleItems);
                return (lastItem != null) ? lastItem.index : 0;
            }
            case 1: {
                ListItemInfo lastItem = (ListItemInfo) CollectionUtils.lastOrNull((List) ((ListState) source).layoutInfo().visibleItems);
                return (lastItem != null) ? lastItem.index : 0;
            }
            case 2: {
                GridItemInfo lastItem = (GridItemInfo) CollectionUtils.lastOrNull((List) ((GridState) source).layoutInfo().visibleItems);
                return (lastItem != null) ? lastItem.index : 0;
            }
            default:
                return ((PagerItemInfo) CollectionUtils.last((List) ((AnimatedState) source).layoutInfo().visiblePages)).index;
        }
    }

    public final void scrollTo(int index) {
        switch (type) {
            case 0:
                ((RefreshBlock) source).snapToItem(index);
                break;
            case 1:
                ((ListState) source).snapToItem(index);
                break;
            case 2:
                ((GridState) source).snapToItem(index);
                break;
            default: {
                AnimatedState state = (AnimatedState) source;
                state.snapToPage(index, (float) 0 / state.pageStride(), true);
                break;
            }
        }
    }

    @Override
    public final float convertFloat(float value) {
        // Every type forwards the value to delegate and returns its result.
        switch (type) {
            default:
            case 0: {
                return delegate.convertFloat(value);
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
        }
        return delegate.convertFloat(value);
    }
}
