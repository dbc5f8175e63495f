/*
 * Builds, once at class load, the table that turns a CommunityRole ordinal into the number
 * CommentClickHandler branches on.
 */
package app.ui.actions;

import app.community2.CommunityRole;

public abstract class RoleSwitchMap {
    public static final int[] $SwitchMap$communitydata$CommunityRole;

    static {
        // Sized to the number of roles; ordinal 0 reads 1, ordinal 1 reads 2, and every later
        // ordinal stays 0.
        int[] roles = new int[CommunityRole.values().length];
        try {
            CommunityRole role = CommunityRole.None;
            roles[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CommunityRole role = CommunityRole.None;
            roles[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$communitydata$CommunityRole = roles;
    }
}
