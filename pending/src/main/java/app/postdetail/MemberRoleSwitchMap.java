package app.postdetail;

import app.community2.CommunityRole;

// Ordinal lookup table for switches over CommunityRole
public abstract class MemberRoleSwitchMap {
    public static final int[] $SwitchMap$app$community2$CommunityRole;

    static {
        // Indexed by ordinal. Slots 0 and 1 hold case labels 1 and 2, and any other slot stays 0,
        // which selects the default branch.
        int[] map = new int[CommunityRole.values().length];
        try {
            CommunityRole role = CommunityRole.None;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CommunityRole role = CommunityRole.None;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$community2$CommunityRole = map;
    }
}
