/*
 * Carries no data. Inherited equals is identity, so reuse instance throughout.
 */
package app.error;

public final class Closed extends ApiError
{

    public static final Closed instance;

    static
    {
        instance = new Closed();
    }
}
