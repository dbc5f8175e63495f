/*
 * Captures ten values and, each time it is invoked, passes them in the same order with the given
 * composer to CommunityWriteNavigator.ProjectActionRow. The constructor's final changed argument
 * is not kept; invoke supplies its own flag.
 */
package app.punch;

import writepost.CommunityWriteNavigator;
import app.punch2.DateRangeFilter;
import app.punch2.Progress;
import app.punch2.ProjectType;

import kotlin.jvm.functions.Function1;

public final class ProjectActionContent implements co.o_2 {
    public final DateRangeFilter $actionTint;
    public final String $backgroundColor;
    public final long $borderColor;
    public final co.a_2 $count;
    public final ProjectType $createdAt;
    public final boolean $dayLabel;
    public final String $iconRes;
    public final Progress $isSelected;
    public final Function1 $pressedState;
    /**
     * The ten final fields are set once in the constructor, so every invoke draws the row from the
     * same captured values.
     */
    public final p1.p_2 $role;

    public ProjectActionContent(p1.p_2 role, DateRangeFilter actionTint, String backgroundColor, ProjectType createdAt, boolean dayLabel, String iconRes, Progress isSelected, long borderColor, co.a_2 count, Function1 pressedState, int changed) {
        this.$role = role;
        this.$actionTint = actionTint;
        this.$backgroundColor = backgroundColor;
        this.$createdAt = createdAt;
        this.$dayLabel = dayLabel;
        this.$iconRes = iconRes;
        this.$isSelected = isSelected;
        this.$borderColor = borderColor;
        this.$count = count;
        this.$pressedState = pressedState;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        ((Integer) intValue).getClass();
        // The flag is always d1.b_2.t(1), so the incoming intValue only has to be a non-null
        // Integer.
        CommunityWriteNavigator.ProjectActionRow(this.$role, this.$actionTint, this.$backgroundColor, this.$createdAt, this.$dayLabel, this.$iconRes, this.$isSelected, this.$borderColor, this.$count, this.$pressedState, (d1.n_2) composer, d1.b_2.t(1));
        return mn.b0_2.a;
    }
}
