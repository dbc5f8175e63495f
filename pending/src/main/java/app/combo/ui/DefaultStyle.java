package app.combo.ui;

import app.compose.util.ComposableLambda;

public abstract class DefaultStyle {

  /**
   * Static holder for one shared composable lambda, created once at class load.
   */
  public static final ComposableLambda DefaultStyle =
  new ComposableLambda(691326643, MultiRoleHolder.INSTANCE, false);
}
