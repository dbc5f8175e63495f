package source

import kotlinx.coroutines.flow.Flow

/** The server's feature switches as the screens read them: each flow tells whether a feature is on. */
interface ContentActivationSource {
    suspend fun refreshContentActivations(): Result<Unit>

    val galnenorReply: Flow<Boolean>
    val qualaNiaService: Flow<Boolean>
    val qualaNiaRequest: Flow<Boolean>
    val cardGalnenorService: Flow<Boolean>
    val communityWrite: Flow<Boolean>
    val obriTecService: Flow<Boolean>
    val inAppPurchaseService: Flow<Boolean>
    val etcCurrencyExchange: Flow<Boolean>
    val eventPassService: Flow<Boolean>
    val quizService: Flow<Boolean>
    val officialGalnenorService: Flow<Boolean>
    val quateLinService: Flow<Boolean>
}
