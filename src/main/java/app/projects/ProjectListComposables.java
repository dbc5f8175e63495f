package app.projects;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds the composable lambda that shows the project list title.
 */
public abstract class ProjectListComposables {
    public static final ComposableLambda projectListLambda;

    static {
        // The numeric key must stay the same so the composer matches this group across
        // recompositions.
        projectListLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1403444633, false, ProjectListContent.INSTANCE);
    }
}
