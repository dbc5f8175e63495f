/*
 * Carries nothing. Equality is identity, so checks should use the shared instance.
 */
package app.error;

public final class Empty extends ApiError
{

    public static final Empty instance;

    static
    {
        instance = new Empty();
    }
}
