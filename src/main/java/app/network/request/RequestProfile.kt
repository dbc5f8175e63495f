/*
 * Holds the optional profile fields of a request, with a default for every property, so an empty
 * object decodes to null birth, Gender.None, false and null image. For example, seen 6 keeps
 * gender and isDeleteProfileImage and resets the other two.
 */
package app.network.request

import kotlinx.serialization.Serializable
import network.model.Gender
import kotlinx.datetime.Instant

@Serializable(with = RequestProfileSerializer::class)
public data class RequestProfile(
    val birth: Instant? = null,
    val gender: Gender = Gender.None,
    val isDeleteProfileImage: Boolean = false,
    val profileImage: String? = null
) {
    // Used by the serializer; elements whose bit in seen is unset take their default
    constructor(seen: Int, birth: Instant?, gender: Gender, isDeleteProfileImage: Boolean, profileImage: String?) : this(
        if ((seen and 1) == 0) null else birth,
        if ((seen and 2) == 0) Gender.None else gender,
        if ((seen and 4) == 0) false else isDeleteProfileImage,
        if ((seen and 8) == 0) null else profileImage,
    )
}
