/*
 * Holds one ComposableLambda, built once in the static initializer, that wraps the
 * EmptyCommunityItem singleton.
 */
package app.community.ui3;

import app.compose.util.ComposableLambda;

public abstract class ComposeCacheHolder {
   public static final ComposableLambda composableBody;

   static {
      EmptyCommunityItem body = EmptyCommunityItem.instance;
      composableBody = new ComposableLambda(-40963463, body, false);
   }
}
