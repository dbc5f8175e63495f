/*
 * Serializes ThemeList for DataStore as protobuf. Reads parse the stream and log any failure, then
 * return the empty default. Writes emit the message bytes unchanged.
 */
package app.flow3

import androidx.datastore.core.Serializer
import app.user.ThemeList
import android.util.Log
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

class ArtistThemesSerializer : Serializer<ThemeList> {
    /**
     * DataStore uses this empty list when no file exists yet, and readFrom returns it when parsing
     * fails.
     */
    override val defaultValue: ThemeList = ThemeList.getDefaultInstance()

    // Falls back to the default instance when the stored proto can't be parsed.
    override suspend fun readFrom(input: InputStream): ThemeList {
        val result = runCatching { ThemeList.parseFrom(input as FileInputStream) }
        result.exceptionOrNull()?.let { error ->
            Log.e("ArtistThemesSerializer", "Cannot read proto. ${error.message}")
        }
        return result.getOrDefault(defaultValue)
    }

    override suspend fun writeTo(value: ThemeList, output: OutputStream) = value.writeTo(output)
}
