package app.ui;

import compose.runtime.internal.ProvidableLocal;

public abstract class AppDispatchers {
    public static final ProvidableLocal dispatcher;

    static {
        FindActivity findActivity = FindActivity.INSTANCE;
        // Created once when the class loads, so every read shares this one ProvidableLocal.
        dispatcher = new ProvidableLocal(findActivity);
    }
}
