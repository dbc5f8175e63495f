/*
 * Builds, once at class load, an int table with one slot per MemberGrade constant: slot 0 holds 1,
 * slot 1 holds 2 and the rest stay 0. Each write sits in its own try that catches
 * NoSuchFieldError.
 */
package app.postdetail;

import network.community.model.MemberGrade;

// Ordinal lookup table for switches over MemberGrade
public abstract class MemberRoleSwitchMap {
    public static final int[] $SwitchMap$app$community2$MemberGrade;

    static {
        int[] map = new int[MemberGrade.values().length];
        try {
            MemberGrade role = MemberGrade.None;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MemberGrade role = MemberGrade.None;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$community2$MemberGrade = map;
    }
}
