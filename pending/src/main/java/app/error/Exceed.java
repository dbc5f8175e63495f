/*
 * ApiError subtype carrying an int limit. Equality and hash use only that value, and toString
 * prints it.
 */
package app.error;

import util.ToStringHelper;

public final class Exceed extends ApiError
{

    public final int limit;

    public Exceed(int limit)
    {
        this.limit = limit;
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof Exceed))
                return false;
            obj = (Exceed)obj;
            if (limit != ((Exceed) (obj)).limit)
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // The hash is the limit itself, so Exceed(5) hashes to 5 and equal limits always hash
        // alike.
        return limit;
    }

    public final String toString()
    {
        return ToStringHelper.appendInt(new StringBuilder("Exceed(limit="), limit, ")");
    }
}
