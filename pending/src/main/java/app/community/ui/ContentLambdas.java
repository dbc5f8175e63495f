/*
 * Holds two shared ComposableLambda instances, each wrapping a PackageItemContent constant under
 * its own fixed integer key with the flag false.
 */
package app.community.ui;

import app.compose.util.ComposableLambda;

public abstract class ContentLambdas {
    public static final ComposableLambda primaryContent = new ComposableLambda(-1406394306, PackageItemContent.PRIMARY, false);
    public static final ComposableLambda secondaryContent = new ComposableLambda(180991623, PackageItemContent.SECONDARY, false);
}
