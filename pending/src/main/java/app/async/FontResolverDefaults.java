/*
 * Process-wide defaults: one cache and one loader object, shared by every FontResolverImpl
 * construction.
 */
package app.async;

import app.lanratro.util.OpenHelperFactory;

public abstract class FontResolverDefaults {
    public static final OpenHelperFactory cache = new OpenHelperFactory(6);
    public static final com.fyber.a_2 loaderFactory = new com.fyber.a_2(15);
}
