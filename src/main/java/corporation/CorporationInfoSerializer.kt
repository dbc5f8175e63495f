/*
 * Reads and writes the CompanyInfo protobuf message for DataStore, falling back to the default
 * instance.
 */
package corporation

import androidx.datastore.core.Serializer
import app.user.CompanyInfo
import android.util.Log
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

internal class CorporationInfoSerializer: Serializer<CompanyInfo> {
    override val defaultValue: CompanyInfo = CompanyInfo.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): CompanyInfo {
        return try {
            // Any Throwable, including a failed cast to FileInputStream, is logged and yields the
            // default instance rather than an error.
            CompanyInfo.parseFrom(input as FileInputStream)
        } catch (exception: Throwable) {
            Log.e("CorporationInfoSerializer", "Cannot read proto. ${exception.message}")
            defaultValue
        }
    }


    override suspend fun writeTo(t: CompanyInfo, output: OutputStream) {
        t.writeTo(output)
    }
}
