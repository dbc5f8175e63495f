/*
 * Lets a DataStore read and write an AdConfigList as protobuf bytes, falling back to the empty
 * default instance when the stored bytes cannot be read.
 */
package ad.settings

import android.util.Log
import androidx.datastore.core.Serializer
import app.user.AdConfigList
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

class AdSettingsProtoSerializer : Serializer<AdConfigList> {

    override val defaultValue: AdConfigList = AdConfigList.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): AdConfigList {

        // Any exception here, from the FileInputStream cast or from parsing, is caught, logged
        // below and replaced by defaultValue.
        val result = runCatching { AdConfigList.parseFrom(input as FileInputStream) }
        result.exceptionOrNull()?.let { error ->
            Log.e("AdSettingsProtoSerializer", "Cannot read proto. ${error.message}")
        }
        return result.getOrDefault(defaultValue)
    }

    override suspend fun writeTo(t: AdConfigList, output: OutputStream) {
        t.writeTo(output)
    }
}
