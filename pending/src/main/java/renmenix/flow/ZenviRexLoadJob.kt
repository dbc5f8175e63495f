/*
 * Sends an inquiry as form data to the inquiry base URL of the given data source, through that
 * source's HTTP client. run builds the request and its form body, creates and executes the call,
 * then decodes the reply as NetworkResponse<Unit>.
 */
package renmenix.flow

import app.api2.MiscHelpers
import app.di.DispatchLambda2
import app.lanratro.util.SharedUtils
import com.moloco.sdk.a2_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.model.NetworkResponse

/**
 * 문의 내용을 폼 데이터로 POST 전송
 */
@OptIn(ExperimentalStdlibApi::class)
class ZenviRexLoadJob(
    private val source: ZenviRexNetworkDataSourceImpl,
    private val manufacturerId: String,
    private val items: List<Any>,
    private val machineSerial: String,
    private val inquiryId: String,
    private val content: String,
    private val phoneNumber: String,
) {

    suspend fun run() {
        val baseUrl = source.getBaseUrl()
        val request = a2_2.l(baseUrl)
        // The form body is built from every constructor value together with the data source
        // itself.
        val formData = MiscHelpers.buildFormData(
            DispatchLambda2(manufacturerId, items, machineSerial, inquiryId, content, phoneNumber, source, 2)
        )
        request.d = qm.i_2(formData)
        request.b(null)

        val call = SharedUtils.attachAndCreate(request, um.w_2.c, request, source.httpClient)
        val response = call.c()
        // typeOf keeps the Unit argument, so decoding sees the full generic type rather than a raw
        // NetworkResponse.
        val type = typeOf<NetworkResponse<Unit>>()
        val info = MiscHelpers.create(type.javaType, NetworkResponse::class, type)
        val zenviRexLoadResponse = response.b().a(info) as NetworkResponse<Unit>
    }
}
