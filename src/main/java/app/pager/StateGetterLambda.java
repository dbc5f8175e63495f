/*
 * A Function0 that returns the layout info of its MaxLinesLayout. kind selects a switch branch,
 * but every kind, 0 or any other, reads owner.getLayoutInfo().
 */
package app.pager;

public final class StateGetterLambda implements kotlin.jvm.functions.Function0 {
    public final MaxLinesLayout owner;
    public final int kind;

    public StateGetterLambda(MaxLinesLayout layout, int kind) {
        this.kind = kind;
        this.owner = layout;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.getLayoutInfo();
            default:
                return this.owner.getLayoutInfo();
        }
    }
}
