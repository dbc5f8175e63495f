/*
 * Holds four shared ContentLambda constants, each pairing a fixed integer key with one static
 * content object from SkippableContent or MultiRoleHolder, so callers reuse these instances
 * instead of building new ones.
 */
package app.paging3;

import app.ui.runtime.ContentLambda;

public abstract class ComposeLambdaCache {
    public static final ContentLambda lambdaNonSkippable = new ContentLambda(1133599532, SkippableContent.nonSkippable, false);
    public static final ContentLambda lambdaSkippableA = new ContentLambda(-2064594680, MultiRoleHolder.first, false);
    public static final ContentLambda lambdaSkippableB = new ContentLambda(-880315088, SkippableContent.skippable, false);
    public static final ContentLambda lambdaNonSkippableB = new ContentLambda(431032011, MultiRoleHolder.second, false);
}
