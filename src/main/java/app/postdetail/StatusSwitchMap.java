/*
 * Table from MemberGrade ordinal to branch number for switch statements; any slot not set stays 0,
 * which those switches send to their default branch.
 */
package app.postdetail;

import network.community.model.MemberGrade;

// Maps MemberGrade ordinals to switch branch numbers
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$community2$MemberGrade;

    static {
        int[] is = new int[MemberGrade.values().length];
        // Each assignment sits in its own try so a NoSuchFieldError leaves only that slot at 0.
        try {
            MemberGrade role = MemberGrade.None;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MemberGrade role = MemberGrade.None;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$community2$MemberGrade = is;
    }
}
