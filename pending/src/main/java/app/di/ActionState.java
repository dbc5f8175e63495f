/*
 * Pairs a ComposableNavigator, handed to the superclass constructor, with a content lambda kept in
 * a public field.
 */
package app.di;

public final class ActionState extends z5.s_2 {

    public final l1.b_2 content;

    public ActionState(ComposableNavigator composableNavigator, l1.b_2 content) {
        super(composableNavigator);
        this.content = content;
    }
}
