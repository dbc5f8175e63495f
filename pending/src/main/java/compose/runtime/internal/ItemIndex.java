/*
 * Indexes a list of KeyInfo entries by their location. Each record holds the entry's list
 * position, its starting node index and its node count. The constructor fills the map once;
 * shiftFrom later changes the stored records in place, so node indices stay consistent when a
 * group's count changes.
 */
package compose.runtime.internal;

import animation.DispatchLambda;

import app.collection.IntObjectMap;
import app.collection.MutableIntObjectMap;

import app.core.LazyRef;

import java.util.ArrayList;

import punch.navroute.MelmeTiaScreensKt;

public final class ItemIndex {

    public int scrollOffset;

    public final ArrayList items;
    public final int startIndex;
    public final ArrayList sizes;
    public final MutableIntObjectMap indexMap;
    public final LazyRef lazyMap;

    /**
     * Node indices are running sums of node counts: counts 2, 0 and 3 give starting indices 0, 2
     * and 2.
     */
    public ItemIndex(int startIndex, ArrayList keyInfos) {
        this.items = keyInfos;
        this.startIndex = startIndex;
        // A negative start index is reported through NullableContinuation.throwError before any
        // list or map is built.
        if (startIndex < 0) {
            NullableContinuation.throwError("Invalid start index");
        }
        this.sizes = new ArrayList();
        MutableIntObjectMap map = new MutableIntObjectMap();
        int size = keyInfos.size();
        int nodeIndex = 0;
        for (int index = 0; index < size; index++) {
            KeyInfo keyInfo = (KeyInfo) this.items.get(index);
            int nodes;
            map.set(keyInfo.location, new AdUiState(index, nodeIndex, nodes = keyInfo.nodes));
            nodeIndex += nodes;
        }
        this.indexMap = map;
        this.lazyMap = MelmeTiaScreensKt.lazyOf(new DispatchLambda(this, 22));
    }

    /**
     * Returns false when group has no record. Otherwise it stores newCount and shifts every other
     * record that starts at or after this group's start by the difference. For example, with
     * records at 0 (count 2) and at 2, raising the first count to 5 moves the second record from 2
     * to 5.
     */
    public final boolean shiftFrom(
            int group,
            int newCount
    ) {
        IntObjectMap map = this.indexMap;
        AdUiState adUiState = (AdUiState) map.get(group);
        if (adUiState == null) {
            return false;
        }
        int nodeIndex = adUiState.nodeIndex;
        int delta = newCount - adUiState.nodeCount;
        adUiState.nodeCount = newCount;
        if (delta != 0) {
            long[] metadata = map.metadata;
            Object[] values = map.values;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int index = 0;
                while (true) {
                    long word = metadata[index];
                    // Skips groups of eight slots that hold no entries.
                    if ((((~word) << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        // On the final metadata word, index equals lastIndex, the shifted term is
                        // 1, and only seven slots are read. Every earlier word reads all eight
                        // slots, and the shorter count is what ends the scan.
                        int count = 8 - ((~(index - lastIndex)) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            // Only slots whose low control byte has its high bit clear are read as
                            // holding a record.
                            if ((255 & word) < 128) {
                                AdUiState other = (AdUiState) values[(index << 3) + slot];
                                if (other.nodeIndex >= nodeIndex && !other.equals(adUiState)) {
                                    int shifted = other.nodeIndex + delta;
                                    // A shift that would go below zero is dropped, and that record
                                    // keeps its old index.
                                    if (shifted >= 0) {
                                        other.nodeIndex = shifted;
                                    }
                                }
                            }
                            word >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return true;
    }
}
