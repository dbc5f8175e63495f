/*
 * Read-only key set view over a PersistentMap. Size and membership checks go straight to the map.
 * Iteration starts a MapKeyIterator from the stored first element, so key order follows whatever
 * chain that iterator walks from there.
 */
package app.collect;

import app.counter.EmptySentinel;

import app.ui5.AbstractKeySet;

import immutable.KeySet;

import persistent.PersistentMap;

import java.util.Iterator;

public final class MapKeys extends AbstractKeySet implements KeySet {

    /**
     * The empty instance uses the sentinel for both ends over the empty map, so its iterator
     * starts from the sentinel and its size is the empty map's size.
     */
    public static final MapKeys EMPTY = new MapKeys(EmptySentinel.sentinel, EmptySentinel.sentinel, PersistentMap.EMPTY_MAP);
    public final Object firstElement;
    public final Object lastElement;
    public final PersistentMap map;

    public MapKeys(Object obj, Object obj2, PersistentMap persistentMap) {
        this.firstElement = obj;
        this.lastElement = obj2;
        this.map = persistentMap;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        PersistentMap persistentMap = this.map;
        return new MapKeyIterator(this.firstElement, persistentMap);
    }
}
