/*
 * DataStore serializer for the OrderAlarmStatus proto. When a read fails, it logs the error and
 * returns the default instance.
 */
package punch.status

import app.user.OrderAlarmStatus
import android.util.Log
import androidx.datastore.core.Serializer
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

class PunchStatusProtoSerializer : Serializer<OrderAlarmStatus> {
    override val defaultValue: OrderAlarmStatus = OrderAlarmStatus.getDefaultInstance()

    override suspend fun readFrom(stream: InputStream): OrderAlarmStatus {
        return runCatching {
            // A stream that is not a FileInputStream fails this cast, and that also yields the
            // default instance.
            OrderAlarmStatus.parseFrom(stream as FileInputStream)
        }.onFailure {
            Log.e("PunchStatusProtoSerializer", "Cannot read proto. ${it.message}")
        }.getOrDefault(defaultValue)
    }

    override suspend fun writeTo(t: OrderAlarmStatus, stream: OutputStream) {
        // Errors raised while writing reach the caller.
        t.writeTo(stream)
    }
}
