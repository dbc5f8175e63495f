/*
 * Builds two lookup tables, sized to the FollowStatusProto and StatusOption value counts, that map
 * enum positions to case numbers 1 to 3 for switch statements.
 */
package app.user;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$user$FollowStatusProto;
    public static final int[] $SwitchMap$app$user$StatusOption;

    static {
        int[] $EnumSwitchMapping$0 = new int[FollowStatusProto.values().length];
        try {
            // Slot 0 is never written, so it stays 0; slots 1, 2 and 3 hold 1, 2 and 3.
            $EnumSwitchMapping$0[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$0[2] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $EnumSwitchMapping$0[3] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$app$user$FollowStatusProto = $EnumSwitchMapping$0;
        int[] $EnumSwitchMapping$1 = new int[StatusOption.values().length];
        try {
            // Here slots 0 to 2 receive 1 to 3, so position 0 maps to case 1.
            $EnumSwitchMapping$1[0] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $EnumSwitchMapping$1[1] = 2;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $EnumSwitchMapping$1[2] = 3;
        } catch (NoSuchFieldError e6) {
        }
        $SwitchMap$app$user$StatusOption = $EnumSwitchMapping$1;
    }
}
