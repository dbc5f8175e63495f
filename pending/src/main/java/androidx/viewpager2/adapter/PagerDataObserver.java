/*
 * Turns each RecyclerView adapter data event into one refresh chosen by mode. Mode 0 reapplies
 * MaxLifecycleEnforcer's caps with dataSetChanged true, and mode 1 calls the target's
 * notifyChanged. Any other mode treats the target as a CircleIndicator2 and rebuilds it when the
 * item count changes. The range callbacks ignore positions and counts, so one insert triggers the
 * same full update as a data-set change.
 */
package androidx.viewpager2.adapter;

import androidx.recyclerview.widget.RecyclerView;

import data.DataChangeListener;

import me.relex.circleindicator.CircleIndicator2;

public final class PagerDataObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Its runtime type must match mode: MaxLifecycleEnforcer for 0, DataChangeListener for 1, and
     * CircleIndicator2 for any other value.
     */
    public final Object target;
    public final int mode;

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (mode) {
            case 0: {
                onChanged();
                return;
            }
            case 1: {
                ((DataChangeListener) target).notifyChanged();
                return;
            }
            default: {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                onChanged();
                return;
            }
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        switch (mode) {
            case 0: {
                onChanged();
                return;
            }
            case 1: {
                ((DataChangeListener) target).notifyChanged();
                return;
            }
            default:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        switch (mode) {
            case 0: {
                onChanged();
                return;
            }
            case 1: {
                ((DataChangeListener) target).notifyChanged();
                return;
            }
            default:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (mode) {
            case 0: {
                onChanged();
                return;
            }
            case 1: {
                ((DataChangeListener) target).notifyChanged();
                return;
            }
            default:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (mode) {
            case 0: {
                onChanged();
                return;
            }
            case 1: {
                ((DataChangeListener) target).notifyChanged();
                return;
            }
            default:
                onChanged();
                return;
        }
    }

    @Override
    public final void onChanged() {
        switch (mode) {
            case 0: {
                ((MaxLifecycleEnforcer) target).updateFragmentMaxLifecycle(true);
                return;
            }
            case 1: {
                ((DataChangeListener) target).notifyChanged();
                return;
            }
            default:
                // Does nothing while m is null or while the child count already equals the item
                // count; an item count of 0 is used when m has no adapter.
                CircleIndicator2 indicator = (CircleIndicator2) target;
                if (indicator.m != null) {
                    RecyclerView.Adapter<?> adapter = indicator.m.getAdapter();
                    int newCount = adapter != null ? adapter.getItemCount() : 0;
                    // rebuild the indicators only when the item count changed
                    if (newCount != indicator.getChildCount()) {
                        // Example: with l at 2 and a new count of 5, l is recomputed by b from the
                        // layout manager; with l at 6 and a new count of 4, it becomes -1.
                        if (indicator.l < newCount) {
                            indicator.l = indicator.b(indicator.m.getLayoutManager());
                        } else {
                            indicator.l = -1;
                        }
                        RecyclerView.Adapter<?> adapter2 = indicator.m.getAdapter();
                        // a then receives the fresh item count and b's value, read again after l
                        // is updated.
                        indicator.a(adapter2 != null ? adapter2.getItemCount() : 0, indicator.b(indicator.m.getLayoutManager()));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public PagerDataObserver(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Short form for mode 0 over the given enforcer.
     */
    public PagerDataObserver(MaxLifecycleEnforcer maxLifecycleEnforcer) {
        this.target = maxLifecycleEnforcer;
        this.mode = 0;
    }
}
