package app.postdetail;

import app.community2.CommunityRole;

// Maps CommunityRole ordinals to switch branch numbers
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$community2$CommunityRole;

    static {
        // The array is sized to the enum's constant count. Slots that are not set stay 0, which
        // matches no numbered case.
        int[] is = new int[CommunityRole.values().length];
        // Catching NoSuchFieldError lets a missing constant leave its slot at 0 instead of failing
        // class initialisation.
        try {
            CommunityRole role = CommunityRole.None;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CommunityRole role = CommunityRole.None;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$community2$CommunityRole = is;
    }
}
