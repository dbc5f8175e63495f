/*
 * Holds one shared ComposableLambda wrapping ScheduleIcon.instance, built when the class is
 * initialized.
 */
package app.flow2;

import app.compose.util.ComposableLambda;

public abstract class ListLambdas {
    public static final ComposableLambda lambda;

    static {
        ScheduleIcon scheduleIcon = ScheduleIcon.instance;
        lambda = new ComposableLambda(47542177, scheduleIcon, false);
    }
}
