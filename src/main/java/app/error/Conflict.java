/*
 * Stateless ApiError whose equality is identity. Callers should share instance.
 */
package app.error;

public final class Conflict extends ApiError
{

    public static final Conflict instance;

    static
    {
        instance = new Conflict();
    }
}
