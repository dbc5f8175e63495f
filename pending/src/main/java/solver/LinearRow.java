/*
 * One linear equation for the solver, read as variable = constant + the sum of coefficient times
 * term, with the terms held in a LinearVariables. Rows get their terms from the setTerms helpers
 * or addErrorVariables, then are reduced in three ways. pivot makes a chosen term the defining
 * variable. substituteRow replaces another row's defining variable by that row's right side.
 * substituteFinalVariable folds a variable with a computed value into the constant. Emptied terms
 * mark the row simple and set simpleRowFound on the system.
 */
package solver;

import refresh.RefreshBlock;

import java.util.ArrayList;

import text.StringUtils;

public class LinearRow {

    /**
     * Defining variable on the left side, null until pivot sets one; pivot resets a replaced
     * variable's definitionId to -1.
     */
    public ScreenCallback variable = null;

    public float constant = 0.0f;

    public final ArrayList list = new ArrayList();

    public boolean simple = false;

    public final LinearVariables variables;

    public LinearRow(RefreshBlock refreshBlock) {
        this.variables = new LinearVariables(this, refreshBlock);
    }

    /**
     * Both variables go in through put, which overwrites an existing coefficient instead of
     * summing.
     */
    public final void addErrorVariables(AdWebViewClient system, int i) {
        this.variables.put(system.createVariable(i), 1.0f);
        this.variables.put(system.createVariable(i), -1.0f);
    }

    /**
     * Sets constant to the magnitude of i and gives the three variables unit coefficients whose
     * signs depend on the sign of i. For i = -5 the constant is 5 and the terms are +a -b -c; for
     * i = 5 they are -a +b +c. With i = 0 the constant is left unchanged and the second pattern is
     * used.
     */
    public final void setTermsWithPositiveSlack(ScreenCallback screenCallback, ScreenCallback screenCallback2, ScreenCallback screenCallback3, int i) {
        boolean z = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = true;
            }
            this.constant = i;
        }
        if (z) {
            this.variables.put(screenCallback, 1.0f);
            this.variables.put(screenCallback2, -1.0f);
            this.variables.put(screenCallback3, -1.0f);
        } else {
            this.variables.put(screenCallback, -1.0f);
            this.variables.put(screenCallback2, 1.0f);
            this.variables.put(screenCallback3, 1.0f);
        }
    }

    /**
     * Same shape as setTermsWithPositiveSlack, but the third sign follows the first: i = -5 gives
     * constant 5 with +a -b +c, and i = 5 gives -a +b -c.
     */
    public final void setTermsWithNegativeSlack(ScreenCallback screenCallback, ScreenCallback screenCallback2, ScreenCallback screenCallback3, int i) {
        boolean z = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = true;
            }
            this.constant = i;
        }
        if (z) {
            this.variables.put(screenCallback, 1.0f);
            this.variables.put(screenCallback2, -1.0f);
            this.variables.put(screenCallback3, 1.0f);
        } else {
            this.variables.put(screenCallback, -1.0f);
            this.variables.put(screenCallback2, 1.0f);
            this.variables.put(screenCallback3, -1.0f);
        }
    }

    public ScreenCallback pickPivot(boolean[] zArr) {
        return pickPivotExcept(zArr, null);
    }

    public boolean isEmpty() {
        return this.variable == null && this.constant == 0.0f && this.variables.count() == 0;
    }

    /** Returns the type 3 or 4 variable with the most negative coefficient, skipping marked ones. */
    public final ScreenCallback pickPivotExcept(boolean[] zArr, ScreenCallback screenCallback) {
        // Strict comparison keeps the first candidate on ties, and null is returned when no
        // eligible coefficient is negative. zArr is indexed by variable id, so it must be longer
        // than the largest id in the row. getVariableAt and getValueAt each walk from the head, so
        // the scan grows quadratically with the term count.
        LinearVariables linearVariables = this.variables;
        int count = linearVariables.count();
        ScreenCallback screenCallback2 = null;
        float fF = 0.0f;
        for (int i = 0; i < count; i++) {
            float value = linearVariables.getValueAt(i);
            if (value < 0.0f) {
                ScreenCallback candidate = linearVariables.getVariableAt(i);
                if ((zArr == null || !zArr[candidate.id]) && candidate != screenCallback) {
                    int i2 = candidate.type;
                    if ((i2 == 3 || i2 == 4) && value < fF) {
                        fF = value;
                        screenCallback2 = candidate;
                    }
                }
            }
        }
        return screenCallback2;
    }

    /**
     * Any old defining variable first becomes a term with coefficient -1. Then the new one is
     * removed, and the constant and all coefficients are divided by its negated coefficient.
     * Example: constant 6 with terms -3x +3y pivots on x with factor 3, giving x = 2 + y. A factor
     * of exactly 1 returns early. A variable absent from the row gives a zero factor.
     */
    public final void pivot(ScreenCallback screenCallback) {
        ScreenCallback screenCallback2 = this.variable;
        if (screenCallback2 != null) {
            this.variables.put(screenCallback2, -1.0f);
            this.variable.definitionId = -1;
            this.variable = null;
        }
        float factor = this.variables.remove(screenCallback, true) * (-1.0f);
        this.variable = screenCallback;
        if (factor == 1.0f) {
            return;
        }
        this.constant /= factor;
        LinearVariables linearVariables = this.variables;
        int i = linearVariables.head;
        int i2 = 0;
        while (i != -1 && i2 < linearVariables.size) {
            float[] fArr = linearVariables.values;
            fArr[i] = fArr[i] / factor;
            i = linearVariables.nextIndices[i];
            i2++;
        }
    }

    /**
     * Acts only on a non-null variable whose isFinal is set. Its coefficient times computedValue
     * moves into the constant and the term is removed. Example: coefficient 2, computed value 3
     * and constant 1 give constant 7.
     */
    public final void substituteFinalVariable(AdWebViewClient system, ScreenCallback screenCallback, boolean z) {
        if (screenCallback != null) {
            if (screenCallback.isFinal) {
                float value = this.variables.getValue(screenCallback);
                this.constant = (screenCallback.computedValue * value) + this.constant;
                this.variables.remove(screenCallback, z);
                if (z) {
                    screenCallback.removeFromRow(this);
                }
                if (this.variables.count() == 0) {
                    this.simple = true;
                    system.simpleRowFound = true;
                }
            }
        }
    }

    /** Replaces the defining variable of {@code linearRow} in this row by that row's terms. */
    public void substituteRow(AdWebViewClient system, LinearRow linearRow, boolean z) {
        // Example: this row 1 + 2x + y with linearRow x = 3 + 4z gives factor 2; x is removed, 8z
        // is added and the constant becomes 1 + 6 = 7. A missing variable gives factor 0, so add
        // ignores every product and the constant stays.
        LinearVariables linearVariables = this.variables;
        float factor = linearVariables.getValue(linearRow.variable);
        linearVariables.remove(linearRow.variable, z);
        LinearVariables linearVariables2 = linearRow.variables;
        int count = linearVariables2.count();
        for (int i = 0; i < count; i++) {
            ScreenCallback screenCallback = linearVariables2.getVariableAt(i);
            linearVariables.add(screenCallback, linearVariables2.getValue(screenCallback) * factor, z);
        }
        this.constant = (linearRow.constant * factor) + this.constant;
        if (z) {
            linearRow.variable.removeFromRow(this);
        }
        if (this.variable != null && this.variables.count() == 0) {
            this.simple = true;
            system.simpleRowFound = true;
        }
    }

    @Override
    public String toString() {
        String strM;
        // z records whether anything follows the equals sign. The first term therefore gets a bare
        // "- " rather than " + " or " - ", a coefficient of exactly 1 is omitted, and an empty
        // right side prints 0.0.
        String strJ = this.variable == null ? "0" : "" + this.variable;
        String strM2 = StringUtils.concat(strJ, " = ");
        boolean z = this.constant != 0.0f;
        if (z) {
            StringBuilder sb = StringUtils.newBuilder(strM2);
            sb.append(this.constant);
            strM = sb.toString();
        } else {
            strM = strM2;
        }
        int count = this.variables.count();
        for (int i = 0; i < count; i++) {
            ScreenCallback screenCallback = this.variables.getVariableAt(i);
            if (screenCallback != null) {
                float value = this.variables.getValueAt(i);
                if (value != 0.0f) {
                    String string = screenCallback.toString();
                    if (!z) {
                        if (value < 0.0f) {
                            strM = StringUtils.concat(strM, "- ");
                            value *= -1.0f;
                        }
                    } else if (value > 0.0f) {
                        strM = StringUtils.concat(strM, " + ");
                    } else {
                        strM = StringUtils.concat(strM, " - ");
                        value *= -1.0f;
                    }
                    if (value == 1.0f) {
                        strM = StringUtils.concat(strM, string);
                    } else {
                        strM = strM + value + " " + string;
                    }
                    z = true;
                }
            }
        }
        if (!z) {
            return StringUtils.concat(strM, "0.0");
        }
        return strM;
    }
}
