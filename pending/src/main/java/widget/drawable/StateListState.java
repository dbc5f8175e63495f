/*
 * Shared constant state for a DrawableContainer: holds the child drawables, the state set each
 * child matches, and cached size, padding and tint settings. Children copied from another state
 * are kept as ConstantState entries in drawableStates. They are only turned into drawables when
 * getDrawable, inflateDeferred or computeConstantSize needs them. addDrawable clears the cached
 * padding, size and optical inset flags so they are recomputed, and newDrawable builds a
 * DrawableContainer around this state.
 */
package widget.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.StateSet;

import y.t_2;
import y.u_2;
import y.w0_2;

public final class StateListState extends Drawable.ConstantState {
    public int[][] childStateSets;
    public int drawableCount;
    public Drawable[] drawables;
    public boolean hasCopy;
    public boolean hasFrameState;
    public boolean tinted;
    public boolean autoRefresh = false;
    public boolean dirty = false;
    public boolean mutable = false;
    public boolean dither = true;
    public int leftPadding = 0;
    public int topPadding = 0;
    public int maxIntrinsicWidth;
    public int maxIntrinsicHeight;
    public int maxMinWidth;
    public int maxMinHeight;
    public final DrawableContainer owner;
    public Resources resources;
    public int densityDpi;
    public int baseChangingConfigs;
    public int changingConfigs;
    public boolean sourceCopied;
    public int layoutDirection;
    public ColorFilter colorFilter;
    public boolean hasColorFilter;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public Rect padding;
    public boolean hasPaddingFlag;
    public boolean hasConstantSize;
    public int opticalInset;
    public boolean hasOpticalInset;
    public SparseArray drawableStates;
    public t_2 stateNames;
    public w0_2 idToValueMap;

    /**
     * Copies from stateListState when given, else starts empty with room for 10 children;
     * resources falls back to the source's resources when null.
     */
    public StateListState(StateListState stateListState, DrawableContainer drawableContainer, Resources resources) {
        int density = 0;
        this.owner = drawableContainer;
        this.resources = resources != null ? resources : stateListState != null ? stateListState.resources : null;
        if (stateListState != null) {
            density = stateListState.densityDpi;
        }
        int flags = DrawableContainer.sTempFlags;
        // Density comes from the given resources if any, else from the source, else 160, the
        // platform's default density.
        if (resources != null) {
            density = resources.getDisplayMetrics().densityDpi;
        }
        if (density == 0) {
            density = 160;
        }
        this.densityDpi = density;
        if (stateListState != null) {
            this.baseChangingConfigs = stateListState.baseChangingConfigs;
            this.changingConfigs = stateListState.changingConfigs;
            this.sourceCopied = true;
            this.hasCopy = true;
            this.dirty = stateListState.dirty;
            this.mutable = stateListState.mutable;
            this.dither = stateListState.dither;
            this.layoutDirection = stateListState.layoutDirection;
            this.leftPadding = stateListState.leftPadding;
            this.topPadding = stateListState.topPadding;
            this.tinted = stateListState.tinted;
            this.colorFilter = stateListState.colorFilter;
            this.hasColorFilter = stateListState.hasColorFilter;
            this.tintList = stateListState.tintList;
            this.tintMode = stateListState.tintMode;
            this.hasTintList = stateListState.hasTintList;
            this.autoRefresh = stateListState.autoRefresh;
            // Cached padding and sizes depend on density, so they are only carried over when the
            // new density equals the source's; otherwise they stay unset and are recomputed.
            if (stateListState.densityDpi == density) {
                if (stateListState.hasPaddingFlag) {
                    // Padding is copied into a new Rect so edits here do not change the source's.
                    this.padding = stateListState.padding != null ? new Rect(stateListState.padding) : null;
                    this.hasPaddingFlag = true;
                }
                if (stateListState.hasConstantSize) {
                    this.maxIntrinsicWidth = stateListState.maxIntrinsicWidth;
                    this.maxIntrinsicHeight = stateListState.maxIntrinsicHeight;
                    this.maxMinWidth = stateListState.maxMinWidth;
                    this.maxMinHeight = stateListState.maxMinHeight;
                    this.hasConstantSize = true;
                }
            }
            if (stateListState.hasOpticalInset) {
                this.opticalInset = stateListState.opticalInset;
                this.hasOpticalInset = true;
            }
            if (stateListState.hasFrameState) {
                this.hasFrameState = true;
            }
            Drawable[] sourceDrawables = stateListState.drawables;
            // The copy's array is as long as the source's but starts empty; slots are filled below
            // or later from drawableStates.
            Drawable[] copiedDrawables = new Drawable[sourceDrawables.length];
            this.drawables = copiedDrawables;
            this.drawableCount = stateListState.drawableCount;
            SparseArray sourceStates = stateListState.drawableStates;
            if (sourceStates != null) {
                this.drawableStates = sourceStates.clone();
            } else {
                this.drawableStates = new SparseArray(this.drawableCount);
            }
            int count = this.drawableCount;
            // Children with a ConstantState are deferred as state entries and created per copy
            // later; children without one are shared as the same Drawable object.
            for (int i = 0; i < count; i++) {
                Drawable drawable = sourceDrawables[i];
                if (drawable != null) {
                    Drawable.ConstantState constantState = drawable.getConstantState();
                    if (constantState != null) {
                        this.drawableStates.put(i, constantState);
                    } else {
                        copiedDrawables[i] = sourceDrawables[i];
                    }
                }
            }
        } else {
            this.drawables = new Drawable[10];
            this.drawableCount = 0;
        }
        if (stateListState != null) {
            // The state set arrays and name maps are shared with the source by reference, not
            // copied.
            this.childStateSets = stateListState.childStateSets;
        } else {
            // Sized to match drawables, so index i in both arrays refers to the same child.
            this.childStateSets = new int[this.drawables.length][];
        }
        if (stateListState != null) {
            this.stateNames = stateListState.stateNames;
            this.idToValueMap = stateListState.idToValueMap;
        } else {
            this.stateNames = new t_2(null);
            this.idToValueMap = new w0_2(0);
        }
    }

    /**
     * Appends a child and returns its index. When the arrays are full both grow by 10, so a state
     * holding 10 children grows to 20 slots on the 11th add. The child is mutated, hidden and
     * given the owner as callback, and its changing configurations are merged in. The cached
     * padding, size, optical inset and frame flags are reset because the new child can change
     * them.
     */
    public final int addDrawable(Drawable drawable) {
        int index = this.drawableCount;
        if (index >= this.drawables.length) {
            int newSize = index + 10;
            Drawable[] grownDrawables = new Drawable[newSize];
            Drawable[] oldDrawables = this.drawables;
            if (oldDrawables != null) {
                System.arraycopy(oldDrawables, 0, grownDrawables, 0, index);
            }
            this.drawables = grownDrawables;
            int[][] grownStateSets = new int[newSize][];
            System.arraycopy(this.childStateSets, 0, grownStateSets, 0, index);
            this.childStateSets = grownStateSets;
        }
        drawable.mutate();
        drawable.setVisible(false, true);
        drawable.setCallback(this.owner);
        this.drawables[index] = drawable;
        this.drawableCount++;
        this.changingConfigs |= drawable.getChangingConfigurations();
        this.hasOpticalInset = false;
        this.hasFrameState = false;
        this.padding = null;
        this.hasPaddingFlag = false;
        this.hasConstantSize = false;
        this.sourceCopied = false;
        return index;
    }

    /**
     * Every child is created first via inflateDeferred, so the loop can call size methods on each
     * slot below drawableCount. Intrinsic maxima start at -1 so that children reporting -1 leave
     * them at -1; minimum sizes start at 0.
     */
    public final void computeConstantSize() {
        this.hasConstantSize = true;
        inflateDeferred();
        int count = this.drawableCount;
        Drawable[] drawables = this.drawables;
        this.maxIntrinsicHeight = -1;
        this.maxIntrinsicWidth = -1;
        this.maxMinHeight = 0;
        this.maxMinWidth = 0;
        for (int i = 0; i < count; i++) {
            Drawable drawable = drawables[i];
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth > this.maxIntrinsicWidth) {
                this.maxIntrinsicWidth = intrinsicWidth;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight > this.maxIntrinsicHeight) {
                this.maxIntrinsicHeight = intrinsicHeight;
            }
            int minimumWidth = drawable.getMinimumWidth();
            if (minimumWidth > this.maxMinWidth) {
                this.maxMinWidth = minimumWidth;
            }
            int minimumHeight = drawable.getMinimumHeight();
            if (minimumHeight > this.maxMinHeight) {
                this.maxMinHeight = minimumHeight;
            }
        }
    }

    @Override
    public final boolean canApplyTheme() {
        int count = this.drawableCount;
        Drawable[] drawables = this.drawables;
        for (int i = 0; i < count; i++) {
            Drawable drawable = drawables[i];
            if (drawable != null) {
                if (drawable.canApplyTheme()) {
                    return true;
                }
            } else {
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.drawableStates.get(i);
                if (constantState != null && constantState.canApplyTheme()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the child at i, creating it from its deferred ConstantState on first request with
     * this state's resources, layout direction and owner callback. The entry is then removed, and
     * drawableStates becomes null once empty so later calls skip the lookup; returns null when
     * neither exists.
     */
    public final Drawable getDrawable(int i) {
        Drawable drawable = this.drawables[i];
        if (drawable != null) {
            return drawable;
        }
        SparseArray states = this.drawableStates;
        if (states != null) {
            int stateIndex = states.indexOfKey(i);
            if (stateIndex >= 0) {
                Drawable created = ((Drawable.ConstantState) this.drawableStates.valueAt(stateIndex)).newDrawable(this.resources);
                created.setLayoutDirection(this.layoutDirection);
                Drawable mutated = created.mutate();
                mutated.setCallback(this.owner);
                this.drawables[i] = mutated;
                this.drawableStates.removeAt(stateIndex);
                if (this.drawableStates.size() == 0) {
                    this.drawableStates = null;
                }
                return mutated;
            }
        }
        return null;
    }

    /**
     * Negative ids give 0. Otherwise the index of i comes from z.a_2.a over the map's keys, and
     * the stored value is returned unless it is u_2.c or the index is negative, in which case the
     * result is 0.
     */
    public final int getStateValue(int i) {
        if (i < 0) {
            return 0;
        }
        w0_2 map = this.idToValueMap;
        Object value = 0;
        int[] keys = map.b;
        int index = z.a_2.a(map.d, i, keys);
        if (index >= 0) {
            Object stored = map.c[index];
            if (stored != u_2.c) {
                value = stored;
            }
        }
        return (Integer) value;
    }

    /**
     * Returns the first child, in index order, whose state set matches stateSet, or -1 if none
     * does; earlier children win when several match.
     */
    public final int findStateIndex(int[] stateSet) {
        int[][] stateSets = this.childStateSets;
        int count = this.drawableCount;
        for (int i = 0; i < count; i++) {
            if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Creates every deferred child in one pass, setting layout direction and owner callback as
     * getDrawable does, then drops drawableStates; calling it again does nothing.
     */
    public final void inflateDeferred() {
        SparseArray states = this.drawableStates;
        if (states == null) {
            return;
        }
        int size = states.size();
        for (int i = 0; i < size; i++) {
            int key = this.drawableStates.keyAt(i);
            Drawable.ConstantState constantState = (Drawable.ConstantState) this.drawableStates.valueAt(i);
            Drawable[] drawables = this.drawables;
            Drawable created = constantState.newDrawable(this.resources);
            created.setLayoutDirection(this.layoutDirection);
            Drawable mutated = created.mutate();
            mutated.setCallback(this.owner);
            drawables[key] = mutated;
        }
        this.drawableStates = null;
    }

    @Override
    public final int getChangingConfigurations() {
        return this.baseChangingConfigs | this.changingConfigs;
    }

    @Override
    public final Drawable newDrawable() {
        return new DrawableContainer(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new DrawableContainer(this, resources);
    }
}
