/*
 * ApiError subtype carrying one non-null email. Its equals, hashCode and toString all use that
 * field alone, so instances with equal emails are interchangeable.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class InactiveId extends ApiError
{

    public final String email;

    public InactiveId(String email)
    {
        super();
        // Kotlin's check rejects a null email before it is stored.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof InactiveId))
                return false;
            // Intrinsics.areEqual is null-safe, though the constructor already rules out a null
            // email.
            if (!Intrinsics.areEqual(email, ((InactiveId) (obj)).email))
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // The hash is the email's own hash, consistent with equals.
        return email.hashCode();
    }

    public final String toString()
    {
        return new StringBuilder("InactiveId(email=").append(email).append(")").toString();
    }
}
