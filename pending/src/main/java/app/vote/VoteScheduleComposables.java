/*
 * Holds one shared composable lambda, created once with a fixed key, that draws
 * VoteScheduleContent.
 */
package app.vote;

import app.compose.util.ComposableLambda;

public abstract class VoteScheduleComposables {
   public static final ComposableLambda scheduleTitle = new ComposableLambda(-1360821026, VoteScheduleContent.INSTANCE, false);
}
