/*
 * Pairs a DialogNavigator, passed to the superclass, with properties and content kept in public
 * fields; it also implements z5.f_2.
 */
package app.di;

public final class ModelBinding extends z5.s_2 implements z5.f_2 {

    public final r3.p_2 properties;
    public final l1.b_2 content;

    public ModelBinding(DialogNavigator dialogNavigator, r3.p_2 properties, l1.b_2 content) {
        super(dialogNavigator);
        this.properties = properties;
        this.content = content;
    }
}
