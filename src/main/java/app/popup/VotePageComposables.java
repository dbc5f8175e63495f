/*
 * Holds one shared ComposableLambda that wraps AuthTitleComposable, created once with a fixed key
 * and no change tracking.
 */
package app.popup;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class VotePageComposables {
    public static final ComposableLambda authTitleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(999658008, false, AuthTitleComposable.instance);
}
