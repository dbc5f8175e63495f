/*
 * No-argument action that calls onToggle with the opposite of the visible value captured at
 * construction. kind selects one of twelve branches, 0 to 10 plus default, and every branch does
 * the same thing, so kind never changes the result. Because visible is fixed when the action is
 * built, repeated calls send the same value each time rather than flipping back and forth.
 */
package app.punch;

import kotlin.jvm.functions.Function1;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 $onToggle;
    /**
     * Read only at construction. An action built with true sends false on every call, whatever the
     * visibility is at that time.
     */
    public final boolean $visible;

    /**
     * Any int is accepted for kind; none is rejected or checked.
     */
    public ToggleAction(Function1 onToggle, boolean visible, int kind) {
        this.kind = kind;
        this.$onToggle = onToggle;
        this.$visible = visible;
    }

    @Override
    public final Object invoke() {
        // Every kind passes the inverted value to the callback.
        switch (this.kind) {
            case 0:
                {
                    // The negated value is boxed into a Boolean because onToggle is a Function1
                    // that takes an Object.
                    Boolean toggled = !this.$visible;
                    this.$onToggle.invoke(toggled);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean toggled = !this.$visible;
                    this.$onToggle.invoke(toggled);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    Boolean toggled = !this.$visible;
                    this.$onToggle.invoke(toggled);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    Boolean toggled = !this.$visible;
                    this.$onToggle.invoke(toggled);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    Boolean toggled = !this.$visible;
                    this.$onToggle.invoke(toggled);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    Boolean toggled = !this.$visible;
                    this.$onToggle.invoke(toggled);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    Boolean toggled = !this.$visible;
                    this.$onToggle.invoke(toggled);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    Boolean toggled = !this.$visible;
                    this.$onToggle.invoke(toggled);
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    Boolean toggled = !this.$visible;
                    this.$onToggle.invoke(toggled);
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    Boolean toggled = !this.$visible;
                    this.$onToggle.invoke(toggled);
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    Boolean toggled = !this.$visible;
                    this.$onToggle.invoke(toggled);
                    return kotlin.Unit.INSTANCE;
                }
            // Negative kinds and any kind above 10 arrive here and behave exactly like the
            // numbered cases.
            default:
                {
                    Boolean toggled = !this.$visible;
                    this.$onToggle.invoke(toggled);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
