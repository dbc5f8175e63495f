/*
 * Creates four shared ComposableLambda wrappers at class load, one each around
 * ContentSlots.emptyPostItem, spacerItem, postLoading and attendanceLoading, each with its own
 * fixed integer key.
 */
package app.community;

import app.compose.util.ComposableLambda;

public abstract class IndicatorStyles {
    public static final ComposableLambda emptyPostStyle = new ComposableLambda(-959883408, ContentSlots.emptyPostItem, false);
    public static final ComposableLambda spacerStyle = new ComposableLambda(821228377, ContentSlots.spacerItem, false);
    public static final ComposableLambda postLoadingStyle = new ComposableLambda(1239097660, ContentSlots.postLoading, false);
    public static final ComposableLambda attendanceLoadingStyle = new ComposableLambda(-1835425261, ContentSlots.attendanceLoading, false);
}
