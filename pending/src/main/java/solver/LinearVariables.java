/*
 * Sparse coefficient list for one LinearRow. Entries live in slots of three parallel arrays and
 * are chained through nextIndices from head, in ascending variable id order. Slots are handed out
 * in sequence until the arrays fill; after that freed slots are reused, and the arrays double when
 * no free slot turns up. Each insertion or removal also adjusts the variable's usageCount and
 * links or unlinks the owning row. Positional access walks the chain, so it costs time
 * proportional to the index.
 */
package solver;

import refresh.RefreshBlock;

import java.util.Arrays;

import text.StringUtils;

/** Coefficients of a row, kept as a linked list stored in parallel arrays. */
public final class LinearVariables {

    /**
     * Number of linked entries; every traversal also stops after this many steps.
     */
    public int size = 0;

    /**
     * Array length to use when the arrays next grow; it doubles whenever an insertion finds no
     * free slot.
     */
    public int capacity = 8;

    /**
     * Variable id held in each slot; remove writes -1 to mark a slot free.
     */
    public int[] variableIds = new int[8];

    /**
     * Slot of the next entry in the chain, or -1 at the end.
     */
    public int[] nextIndices = new int[8];

    public float[] values = new float[8];

    /**
     * Slot of the first, lowest-id entry, or -1 when the list is empty.
     */
    public int head = -1;

    /**
     * While filled is false, this is the highest slot handed out so far. Once filled, it is the
     * slot most recently freed by remove, or by add cancelling to zero, and it is checked first
     * for reuse.
     */
    public int lastIndex = -1;

    /**
     * Turns true once slots have been handed out up to the end of the arrays; growth and clear
     * reset it.
     */
    public boolean filled = false;

    public final LinearRow row;

    /**
     * Its variables array, cast to ScreenCallback[], maps stored ids back to variables.
     */
    public final RefreshBlock cache;

    public LinearVariables(LinearRow linearRow, RefreshBlock refreshBlock) {
        this.row = linearRow;
        this.cache = refreshBlock;
    }

    /** Adds {@code f} to the variable's coefficient; a sum that falls near zero removes the variable. */
    public final void add(ScreenCallback screenCallback, float f, boolean z) {
        // Amounts under 0.001 in magnitude are ignored outright, so tiny contributions never
        // create entries.
        if (f > -0.001f && f < 0.001f) {
            return;
        }
        int i2 = this.head;
        LinearRow linearRow = this.row;
        // Empty list: the entry takes slot 0, and lastIndex advances only while slots are still
        // handed out in sequence.
        if (i2 == -1) {
            this.head = 0;
            this.values[0] = f;
            this.variableIds[0] = screenCallback.id;
            this.nextIndices[0] = -1;
            screenCallback.usageCount++;
            screenCallback.addToRow(linearRow);
            this.size++;
            if (!this.filled) {
                int i3 = this.lastIndex + 1;
                this.lastIndex = i3;
                int[] iArr = this.variableIds;
                if (i3 >= iArr.length) {
                    this.filled = true;
                    this.lastIndex = iArr.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int i4 = 0;
        int i5 = -1;
        while (i2 != -1 && i4 < this.size) {
            int i6 = this.variableIds[i2];
            int i7 = screenCallback.id;
            // Example: an existing 1.2 plus 0.5 gives 1.7. An existing 1.2 plus -1.2005 gives
            // -0.0005, which snaps to 0 and unlinks the entry; the row is detached from the
            // variable only when z is true.
            if (i6 == i7) {
                float[] fArr2 = this.values;
                float f2 = fArr2[i2] + f;
                if (f2 > -0.001f && f2 < 0.001f) {
                    f2 = 0.0f;
                }
                fArr2[i2] = f2;
                if (f2 == 0.0f) {
                    if (i2 == this.head) {
                        this.head = this.nextIndices[i2];
                    } else {
                        int[] iArr2 = this.nextIndices;
                        iArr2[i5] = iArr2[i2];
                    }
                    if (z) {
                        screenCallback.removeFromRow(linearRow);
                    }
                    if (this.filled) {
                        this.lastIndex = i2;
                    }
                    screenCallback.usageCount--;
                    this.size--;
                    return;
                }
                return;
            }
            // The walk never stops early, so i5 ends as the last entry with a smaller id, after
            // which the new entry keeps ascending order.
            if (i6 < i7) {
                i5 = i2;
            }
            i2 = this.nextIndices[i2];
            i4++;
        }
        // Once the arrays have filled, reuse the last freed slot if it is still empty.
        int i8 = this.lastIndex + 1;
        if (this.filled) {
            if (this.variableIds[this.lastIndex] != -1) {
                i8 = this.variableIds.length;
            } else {
                i8 = this.lastIndex;
            }
        }
        int[] iArr3 = this.variableIds;
        // Sequential slots are used up but some entries were freed, so scan for any slot still
        // marked -1.
        if (i8 >= iArr3.length && this.size < iArr3.length) {
            int i9 = 0;
            while (true) {
                int[] iArr4 = this.variableIds;
                if (i9 >= iArr4.length) {
                    break;
                }
                if (iArr4[i9] == -1) {
                    i8 = i9;
                    break;
                }
                i9++;
            }
        }
        int[] iArr5 = this.variableIds;
        // No free slot: the arrays double, and the new entry takes the first slot past the old
        // length. Example: 8 full slots grow to 16 and the entry lands in slot 8.
        if (i8 >= iArr5.length) {
            i8 = iArr5.length;
            this.capacity *= 2;
            this.filled = false;
            this.lastIndex = i8 - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[i8] = screenCallback.id;
        this.values[i8] = f;
        // Link after the predecessor found above, or in front of head when every stored id is
        // larger.
        if (i5 != -1) {
            int[] iArr6 = this.nextIndices;
            iArr6[i8] = iArr6[i5];
            iArr6[i5] = i8;
        } else {
            this.nextIndices[i8] = this.head;
            this.head = i8;
        }
        screenCallback.usageCount++;
        screenCallback.addToRow(linearRow);
        this.size++;
        if (!this.filled) {
            this.lastIndex++;
        }
        if (this.lastIndex >= this.variableIds.length) {
            this.filled = true;
            this.lastIndex = this.variableIds.length - 1;
        }
    }

    public final void clear() {
        // Detaches the row from each referenced variable and resets the bookkeeping. The arrays
        // keep their length and contents, and later inserts fill slots from 0 again.
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            ScreenCallback screenCallback = ((ScreenCallback[]) this.cache.variables)[this.variableIds[i]];
            if (screenCallback != null) {
                screenCallback.removeFromRow(this.row);
            }
            i = this.nextIndices[i];
            i2++;
        }
        this.head = -1;
        this.lastIndex = -1;
        this.filled = false;
        this.size = 0;
    }

    /**
     * Returns 0 for an absent variable. A stored coefficient is never exactly 0, because add and
     * put unlink on zero.
     */
    public final float getValue(ScreenCallback screenCallback) {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            if (this.variableIds[i] == screenCallback.id) {
                return this.values[i];
            }
            i = this.nextIndices[i];
            i2++;
        }
        return 0.0f;
    }

    public final int count() {
        return this.size;
    }

    /**
     * Follows i links from head; an index at or past size yields null.
     */
    public final ScreenCallback getVariableAt(int i) {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.size) {
            if (i3 == i) {
                return ((ScreenCallback[]) this.cache.variables)[this.variableIds[i2]];
            }
            i2 = this.nextIndices[i2];
            i3++;
        }
        return null;
    }

    public final float getValueAt(int i) {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.size) {
            if (i3 == i) {
                return this.values[i2];
            }
            i2 = this.nextIndices[i2];
            i3++;
        }
        return 0.0f;
    }

    /** Sets the variable's coefficient; zero removes the variable. */
    public final void put(ScreenCallback screenCallback, float f) {
        // Unlike add, there is no 0.001 threshold: only an exact zero removes, and it always
        // detaches the row.
        if (f == 0.0f) {
            remove(screenCallback, true);
            return;
        }
        int i = this.head;
        LinearRow linearRow = this.row;
        if (i == -1) {
            this.head = 0;
            this.values[0] = f;
            this.variableIds[0] = screenCallback.id;
            this.nextIndices[0] = -1;
            screenCallback.usageCount++;
            screenCallback.addToRow(linearRow);
            this.size++;
            if (!this.filled) {
                int i2 = this.lastIndex + 1;
                this.lastIndex = i2;
                int[] iArr = this.variableIds;
                if (i2 >= iArr.length) {
                    this.filled = true;
                    this.lastIndex = iArr.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int i3 = 0;
        int i4 = -1;
        while (i != -1 && i3 < this.size) {
            int i5 = this.variableIds[i];
            int i6 = screenCallback.id;
            // An existing entry is overwritten, not summed, and its links stay as they are.
            if (i5 == i6) {
                this.values[i] = f;
                return;
            }
            if (i5 < i6) {
                i4 = i;
            }
            i = this.nextIndices[i];
            i3++;
        }
        // Once the arrays have filled, reuse the last freed slot if it is still empty.
        int i7 = this.lastIndex + 1;
        if (this.filled) {
            if (this.variableIds[this.lastIndex] != -1) {
                i7 = this.variableIds.length;
            } else {
                i7 = this.lastIndex;
            }
        }
        int[] iArr2 = this.variableIds;
        if (i7 >= iArr2.length && this.size < iArr2.length) {
            int i8 = 0;
            while (true) {
                int[] iArr3 = this.variableIds;
                if (i8 >= iArr3.length) {
                    break;
                }
                if (iArr3[i8] == -1) {
                    i7 = i8;
                    break;
                }
                i8++;
            }
        }
        int[] iArr4 = this.variableIds;
        if (i7 >= iArr4.length) {
            i7 = iArr4.length;
            this.capacity *= 2;
            this.filled = false;
            this.lastIndex = i7 - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[i7] = screenCallback.id;
        this.values[i7] = f;
        if (i4 != -1) {
            int[] iArr5 = this.nextIndices;
            iArr5[i7] = iArr5[i4];
            iArr5[i4] = i7;
        } else {
            this.nextIndices[i7] = this.head;
            this.head = i7;
        }
        screenCallback.usageCount++;
        screenCallback.addToRow(linearRow);
        this.size++;
        if (!this.filled) {
            this.lastIndex++;
        }
        int[] iArr6 = this.variableIds;
        // Unlike add, put also marks the arrays filled once the entry count reaches their length.
        if (this.size >= iArr6.length) {
            this.filled = true;
        }
        if (this.lastIndex >= iArr6.length) {
            this.filled = true;
            this.lastIndex = iArr6.length - 1;
        }
    }

    /** Unlinks the variable and returns the coefficient it had, or zero if absent. */
    public final float remove(ScreenCallback screenCallback, boolean z) {
        int i = this.head;
        if (i == -1) {
            return 0.0f;
        }
        int i2 = 0;
        int i3 = -1;
        while (i != -1 && i2 < this.size) {
            // The slot keeps its old value, which is what gets returned. While filled, lastIndex
            // points at this slot so the next insertion tries it first.
            if (this.variableIds[i] == screenCallback.id) {
                if (i == this.head) {
                    this.head = this.nextIndices[i];
                } else {
                    int[] iArr = this.nextIndices;
                    iArr[i3] = iArr[i];
                }
                if (z) {
                    screenCallback.removeFromRow(this.row);
                }
                screenCallback.usageCount--;
                this.size--;
                this.variableIds[i] = -1;
                if (this.filled) {
                    this.lastIndex = i;
                }
                return this.values[i];
            }
            i3 = i;
            i = this.nextIndices[i];
            i2++;
        }
        return 0.0f;
    }

    @Override
    public final String toString() {
        // Lists entries in chain order, each as " -> value : variable".
        int i = this.head;
        String strJ = "";
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            String strJ2 = StringUtils.concat(strJ, " -> ");
            StringBuilder sb = StringUtils.newBuilder(strJ2);
            sb.append(this.values[i]);
            sb.append(" : ");
            strJ = StringUtils.newBuilder(sb.toString()).append(((ScreenCallback[]) this.cache.variables)[this.variableIds[i]]).toString();
            i = this.nextIndices[i];
            i2++;
        }
        return strJ;
    }
}
