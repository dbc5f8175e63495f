/*
 * Wraps the shared EditInfoContent instance in a single static ComposableLambda with a fixed key.
 */
package app.community7;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class EditInfoLambdas {
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1528851962, false, EditInfoContent.instance);
}
