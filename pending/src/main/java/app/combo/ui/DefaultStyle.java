/*
 * Holds one shared composable lambda instance, built once at class load, around
 * MultiRoleHolder.INSTANCE.
 */
package app.combo.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultStyle {

  public static final ComposableLambda DefaultStyle =
  androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(691326643, false, MultiRoleHolder.INSTANCE);
}
