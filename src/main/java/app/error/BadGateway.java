/*
 * Stateless ApiError with inherited identity equality. Compare against the shared instance.
 */
package app.error;

public final class BadGateway extends ApiError
{

    public static final BadGateway instance;

    static
    {
        instance = new BadGateway();
    }
}
