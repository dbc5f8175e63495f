/*
 * Reads and writes UserProfile protos for a DataStore; writeTo serializes directly to the stream.
 */
package app.user

import android.util.Log
import androidx.datastore.core.Serializer
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

class UserProfileSerializer : Serializer<UserProfile> {
    override val defaultValue: UserProfile = UserProfile.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserProfile {
        // Any failure, including the cast when input is not a FileInputStream, is caught, logged,
        // and replaced by defaultValue.
        val result = runCatching { UserProfile.parseFrom(input as FileInputStream) }
        result.exceptionOrNull()?.let { error ->
            Log.e("UserProfileSerializer", "Cannot read proto. ${error.message}")
        }
        return result.getOrNull() ?: defaultValue
    }

    override suspend fun writeTo(t: UserProfile, output: OutputStream) = t.writeTo(output)
}
