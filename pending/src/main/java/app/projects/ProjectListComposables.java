package app.projects;

import app.compose.util.ComposableLambda;

/**
 * Holds the composable lambda that shows the project list title.
 */
public abstract class ProjectListComposables {
    public static final ComposableLambda projectListLambda;

    static {
        // The numeric key must stay the same so the composer matches this group across
        // recompositions.
        projectListLambda = new ComposableLambda(1403444633, ProjectListContent.INSTANCE, false);
    }
}
