package app.lanratro;

public abstract class SchoolComposables {

    public static final l1.b_2 SCHOOL_SCREEN_LAMBDA;

    static {
        // Built once in the static initializer, so every use shares one wrapper around
        // SchoolScreenLambda.INSTANCE.
        SCHOOL_SCREEN_LAMBDA = new l1.b_2(-2004145449, SchoolScreenLambda.INSTANCE, false);
    }
}
