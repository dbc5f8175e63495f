/*
 * Maps each AnimationMode ordinal to a switch label: Current gets 1, and every other mode stays 0.
 */
package app.ad.banner;

public abstract class AnimationModeMappings {
    public static final int[] $SwitchMap$banner$AnimationMode;

    static {
        int[] iArr = new int[AnimationMode.values().length];
        try {
            iArr[AnimationMode.Current.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$banner$AnimationMode = iArr;
    }
}
