/*
 * Loads the detail of one certificate request, choosing the source by the request's type, and
 * wraps every failure in a Result instead of throwing.
 */
package app.galnenor.certificate2

import ads3.QualaNiaRepository
import app.galnenor.GalnenorRepository
import app.model.ChannelViewModel
import app.model.GalnenorCertificateDetail
import app.model.OfficialGalnenor
import app.model.QualaNia
import app.network.model.GalnenorSource as FandingSource
import domain.OrderFormLoader

class SafeRequestRunner(
    private val repository: FandingSource,
    private val remoteSource: OrderFormLoader
) {
    suspend fun execute(request: ChannelViewModel): Result<GalnenorCertificateDetail> {
        return kotlin.runCatching {
            // An OfficialGalnenor detail is built here from the request plus the first element of
            // the loaded pair, and a null load ends as a failure through !!. A QualaNia detail
            // comes back from its source already built.
            when (request) {
                is OfficialGalnenor -> {
                    (repository as GalnenorRepository).loadArtistGalnenor(
                        request.galnenorId,
                        request.artistId
                    ).getOrThrow()!!.first.let { detail ->
                        GalnenorCertificateDetail(request, detail.myImage, detail.myNickName, detail.galnenorTitle, detail.celebName,
                            detail.celebGroupName, detail.createTime)
                    }
                }

                is QualaNia -> {
                    (remoteSource as QualaNiaRepository).fetchReplyDetail(
                        request.galnenorId
                    ).getOrThrow()
                }
            }
        }
    }
}
