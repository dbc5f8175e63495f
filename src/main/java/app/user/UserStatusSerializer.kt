/*
 * DataStore serializer for UserStatus that never throws on read, logging the error and returning
 * the default instance.
 */
package app.user

import android.util.Log
import androidx.datastore.core.Serializer
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

class UserStatusSerializer : Serializer<UserStatus> {
    override val defaultValue: UserStatus = UserStatus.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserStatus {
        // The FileInputStream cast sits inside runCatching, so a stream of another type also ends
        // in defaultValue.
        val result = runCatching { UserStatus.parseFrom(input as FileInputStream) }
        result.exceptionOrNull()?.let { error ->
            Log.e("UserStatusSerializer", "Cannot read proto. ${error.message}")
        }
        return result.getOrNull() ?: defaultValue
    }

    override suspend fun writeTo(t: UserStatus, output: OutputStream) = t.writeTo(output)
}
