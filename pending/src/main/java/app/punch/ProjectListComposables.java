package app.punch;

public abstract class ProjectListComposables {
    public static final l1.b_2 composable;

    static {
        // The integer key identifies this lambda group to the composer. Keep it stable.
        l1.b_2 composableLambda = new l1.b_2(-459474381, ProjectListScreen.INSTANCE, false);
        composable = composableLambda;
    }
}
