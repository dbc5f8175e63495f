/*
 * Builds, once at class load, the table that GenderFilterUpdater indexes by Gender ordinal. The
 * table is sized to all Gender values, and any entry not set stays 0.
 */
package app.halloffame;

import app.model.Gender;

public abstract class GenderMapping {
    // Lookup table from Gender ordinal to switch case index
    public static final int[] $SwitchMap$app$model$Gender;

    static {
        int[] iArr = new int[Gender.values().length];
        try {
            Gender gender = Gender.Male;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Gender gender = Gender.Male;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$model$Gender = iArr;
    }
}
