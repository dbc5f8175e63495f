/*
 * DataStore serializer for SessionInfo that writes the proto directly. On any read failure it logs
 * the error and falls back to the default instance.
 */
package app.user

import android.util.Log
import androidx.datastore.core.Serializer
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

class PasstivalInfoSerializer : Serializer<SessionInfo> {
    override val defaultValue: SessionInfo = SessionInfo.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): SessionInfo {
        return runCatching {
            // A stream that is not a FileInputStream throws a cast error, which is caught here and
            // yields the default.
            SessionInfo.parseFrom(input as FileInputStream)
        }.onFailure { error ->
            Log.d("PasstivalInfoSerializer", "Cannot read proto. ${error.message}")
        }.getOrDefault(defaultValue)
    }

    override suspend fun writeTo(t: SessionInfo, output: OutputStream) {
        t.writeTo(output)
    }
}
