/*
 * Stateless ApiError with value semantics. Every Unexpected equals every other and shares one
 * fixed hash, so even a freshly built object matches instance.
 */
package app.error;

public final class Unexpected extends ApiError
{

    public static final Unexpected instance;

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof Unexpected))
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        return 0x35bdfa92;
    }

    public final String toString()
    {
        return "Unexpected";
    }

    static
    {
        instance = new Unexpected();
    }
}
