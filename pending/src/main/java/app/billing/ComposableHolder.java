package app.billing;

import app.compose.util.ComposableLambda;

/**
 * Holds the title content wrapped once as a static composable lambda.
 */
public abstract class ComposableHolder {
   public static final ComposableLambda titleContent;

   static {
      titleContent = new ComposableLambda(-397470625, TitleContentLambda.instance, false);
   }
}
