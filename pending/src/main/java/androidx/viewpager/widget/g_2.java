/*
 * Supplies accessibility data and actions for a ViewPager from its adapter and current item:
 * events and node info mark it scrollable only when the adapter has more than one page, and the
 * scroll-forward and scroll-backward actions move the current item by one. It reads mAdapter and
 * mCurItem on each call, so results follow the pager's live state.
 */
package androidx.viewpager.widget;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import accessibility.NodeInfo;

import compat.AccessibilityDelegateBase;

public final class g_2
extends AccessibilityDelegateBase {

	public final ViewPager d;


	public g_2(ViewPager viewPager) {
		d = viewPager;
	}


	@Override
	public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent aEvent) {
		super.onInitializeAccessibilityEvent(host, aEvent);
		aEvent.setClassName(ViewPager.class.getName());

		PagerAdapter adapter = d.mAdapter;
		aEvent.setScrollable(adapter != null && adapter.getCount() > 1);
		// Event type 4096 is TYPE_VIEW_SCROLLED; only those events get the item count, with from
		// and to both set to the current item.
		if (aEvent.getEventType() == 4096 && adapter != null) {
			aEvent.setItemCount(adapter.getCount());
			aEvent.setFromIndex(d.mCurItem);
			aEvent.setToIndex(d.mCurItem);
		}
	}


	@Override
	public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo aNodeInfo) {
		// Calls the default delegate directly with the wrapped info before the pager-specific
		// settings are applied.
		defaultDelegate.onInitializeAccessibilityNodeInfo(host, aNodeInfo.info);
		aNodeInfo.setClassName(ViewPager.class.getName());
		ViewPager viewPager = d;
		PagerAdapter pagerAdapter = viewPager.mAdapter;
		boolean scrollable = pagerAdapter != null && pagerAdapter.getCount() > 1;
		aNodeInfo.setScrollable(scrollable);
		// Actions 4096 and 8192 are scroll forward and backward, offered only in a direction the
		// pager can still scroll.
		if (viewPager.canScrollHorizontally(1)) {
			aNodeInfo.addAction(4096);
		}
		if (viewPager.canScrollHorizontally(-1)) {
			aNodeInfo.addAction(8192);
		}
	}


	@Override
	public final boolean performAccessibilityAction(View host, int action, Bundle args) {
		// Actions the base class handles take priority; pager scrolling is tried only after.
		if (super.performAccessibilityAction(host, action, args)) {
			return true;
		}
		ViewPager viewPager = d;
		int curItemIndex;
		switch (action) {
			case 4096:
				curItemIndex = viewPager.mCurItem;
				if (viewPager.canScrollHorizontally(1)) {
					viewPager.setCurrentItem(curItemIndex + 1);
					return true;
				}
				return false;
			case 8192:
				curItemIndex = viewPager.mCurItem;
				if (viewPager.canScrollHorizontally(-1)) {
					viewPager.setCurrentItem(curItemIndex - 1);
					return true;
				}
				return false;
			default:
				break;
		}
		return false;
	}
}
