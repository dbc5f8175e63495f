package app.flow5

import app.user.AppTermsResponse
import com.google.android.gms.ads.internal.client.a_2
import g5.d1_2
import java.io.InputStream
import java.io.OutputStream

class AppTermsSerializer : d1_2<AppTermsResponse> {
    override val defaultValue: AppTermsResponse = AppTermsResponse.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): AppTermsResponse {
        // A parse failure is logged with its message and yields defaultValue instead of throwing,
        // so unreadable data reads as the default instance.
        val terms = runCatching {
            AppTermsResponse.parseFrom(input)
        }

        val exception = terms.exceptionOrNull()
        if (exception != null) {
            a_2.s("Cannot read proto. ", exception.message, "AppTermsSerializer")
        }

        return terms.getOrDefault(defaultValue)
    }

    override suspend fun writeTo(t: AppTermsResponse, output: OutputStream) =
    t.writeTo(output)
}
