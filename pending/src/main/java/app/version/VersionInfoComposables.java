/*
 * Creates one shared ComposableLambda around VersionInfoContent.instance once, when the class is
 * first initialized.
 */
package app.version;

import app.compose.util.ComposableLambda;

public abstract class VersionInfoComposables {
    public static final ComposableLambda lambda;

    static {
        VersionInfoContent content = VersionInfoContent.instance;
        lambda = new ComposableLambda(-1124302762, content, false);
    }
}
