/*
 * Lookup table indexed by Lifecycle.Event ordinal. ON_DESTROY maps to 1 and every other event to
 * 0; the catch tolerates an Event type lacking that constant.
 */
package app.news;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      int[] mapping = new int[Lifecycle.Event.values().length];

      try {
         mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
   }
}
