/*
 * No state. Equality is identity, so checks should use the shared instance.
 */
package app.error;

public final class ServerError extends ApiError
{

    public static final ServerError instance;

    static
    {
        instance = new ServerError();
    }
}
