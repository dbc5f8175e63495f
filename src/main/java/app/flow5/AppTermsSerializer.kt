/*
 * Serializer for storing an AppTermsResponse proto in DataStore. Reading parses the message from
 * the stream, and writing sends the message straight to the output.
 */
package app.flow5

import app.user.AppTermsResponse
import android.util.Log
import androidx.datastore.core.Serializer
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

class AppTermsSerializer : Serializer<AppTermsResponse> {
    override val defaultValue: AppTermsResponse = AppTermsResponse.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): AppTermsResponse {
        // Any failure, whether from the FileInputStream cast or from parsing, is caught here. It
        // is logged below and becomes defaultValue rather than being thrown.
        val terms = runCatching {
            AppTermsResponse.parseFrom(input as FileInputStream)
        }

        val exception = terms.exceptionOrNull()
        if (exception != null) {
            Log.e("AppTermsSerializer", "Cannot read proto. ${exception.message}")
        }

        return terms.getOrDefault(defaultValue)
    }

    override suspend fun writeTo(t: AppTermsResponse, output: OutputStream) =
    t.writeTo(output)
}
