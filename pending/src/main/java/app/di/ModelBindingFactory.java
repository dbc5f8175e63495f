/*
 * Factory subclass whose b() returns a new ModelBinding on each call from the stored navigator,
 * properties and content; navigator and class also go to the superclass with nn.w_2.a.
 */
package app.di;

import kotlin.reflect.KClass;

public final class ModelBindingFactory extends z5.t_2 {
    public final DialogNavigator navigator;
    public final r3.p_2 properties;
    public final l1.b_2 content;

    public ModelBindingFactory(DialogNavigator navigator, KClass kClass, r3.p_2 properties, l1.b_2 content) {
        super(navigator, kClass, nn.w_2.a);
        this.navigator = navigator;
        this.properties = properties;
        this.content = content;
    }

    @Override
    public final z5.s_2 b() {
        return new ModelBinding(this.navigator, this.properties, this.content);
    }
}
