/*
 * Base class whose four public fields serve different roles for different groups of methods. They
 * act as a bounds-checked short reader over a ByteBuffer, as an iterator over an IndexedSet that
 * tracks the expected modCount, and as a view-tag property that stores values under a tag key.
 * Subclasses supply how a value is read from and written to a view and how two values are
 * compared.
 */
package view.compat;

import android.os.Build;
import android.view.View;

import app.community.auth.CompatAccessibilityDelegate;
import app.community.auth.CompatDelegateHolder;
import app.community.auth.ViewTagCache;
import app.sets.IndexedSet;
import app.util.adapters.SharedAdapter;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ViewTagProperty {
    public int index;
    public int limit;
    public int offset;
    public Object source;

    public ViewTagProperty(int i) {
    }

    public ViewTagProperty(){
        // Creates the shared fallback adapter lazily on first construction; later instances reuse
        // it.
        if(SharedAdapter.fallbackInstance == null){
            SharedAdapter.fallbackInstance = new SharedAdapter(29);
        }
    }

    /**
     * The position is checked against limit and then shifted by offset. With offset 4 and limit
     * 10, position 2 reads the short at buffer index 6, and position 10 returns 0.
     */
    public int getShortAt(int position){
        if(position < this.limit){
            return ((ByteBuffer) this.source).getShort(this.offset + position);
        } else {
            return 0;
        }
    }

    public void checkForComodification() {
        if (((IndexedSet) this.source).modCount != this.limit) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Advances index past slots whose hash is negative, stopping at size. With hashes -1, -1, 5
     * and index 0, index ends at 2.
     */
    public void skipToValid() {
        while (true) {
            int next = this.index;
            IndexedSet set = (IndexedSet) this.source;
            if (next >= set.size || set.hashes[next] >= 0) {
                return;
            }
            this.index = next + 1;
        }
    }

    public void setTag(View view, Object obj) {
        if (Build.VERSION.SDK_INT >= this.offset) {
            setOnView(view, obj);
            return;
        }
        // Below the platform level the value is kept as a view tag
        Object fromView;
        if (Build.VERSION.SDK_INT >= this.offset) {
            fromView = getFromView(view);
        } else {
            fromView = view.getTag(this.index);
            if (!((Class) this.source).isInstance(fromView)) {
                fromView = null;
            }
        }
        if (isValueEqual(fromView, obj)) {
            View.AccessibilityDelegate delegate = ViewTagCache.getDelegate(view);
            CompatAccessibilityDelegate compatAccessibilityDelegate = delegate == null ? null : delegate instanceof CompatDelegateHolder
                    ? ((CompatDelegateHolder) delegate).delegate
                    : new CompatAccessibilityDelegate(delegate);
            if (compatAccessibilityDelegate == null) {
                compatAccessibilityDelegate = new CompatAccessibilityDelegate();
            }
            ViewTagCache.setDelegate(view, compatAccessibilityDelegate);
            view.setTag(this.index, obj);
            ViewTagCache.invalidateTagKey(this.limit, view);
        }
    }

    public boolean hasNext() {
        return this.index < ((IndexedSet)this.source).size;
    }

    /**
     * Resetting offset to -1 makes a second remove without an intervening next throw. Copying
     * modCount into limit keeps this iterator's own removal from tripping checkForComodification.
     */
    public void remove() {
        checkForComodification();
        if (this.offset == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        IndexedSet set = (IndexedSet) this.source;
        set.prepareRemoval();
        set.removeAt(this.offset);
        this.offset = -1;
        this.limit = set.modCount;
    }

    public abstract Object getFromView(View view);

    public abstract boolean isValueEqual(Object obj, Object obj2);

    public abstract void setOnView(View view, Object obj);
}
