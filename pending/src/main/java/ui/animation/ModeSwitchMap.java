/*
 * Builds, once at class load, an int array with one slot per AnimationMode constant, where only
 * index 1 is set to 1, for switch statements over modes.
 */
package ui.animation;

// Ordinal lookup table used by switches over AnimationMode.
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$ui$animation$AnimationMode;

    static {
        int[] modes = new int[AnimationMode.values().length];
        try {
            AnimationMode mode = AnimationMode.Immediately;
            modes[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$animation$AnimationMode = modes;
    }
}
