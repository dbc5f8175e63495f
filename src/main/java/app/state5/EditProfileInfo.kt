/*
 * Carries the profile image, optional birth time and gender together as one value.
 */
package app.state5

import android.net.Uri
import app.model.Gender
import kotlinx.datetime.Instant as DateTime
data class EditProfileInfo(
    val profileImageUri: Uri,
    val birthDateTime: DateTime?,
    val gender: Gender,
)
