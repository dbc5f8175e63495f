package app.billing2

import app.model.FailBillingClientSetup
import app.model.FailResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Reports the billing connection to [wrapper]: a ready client marks it ready, a failed setup
 * reaches its collectors as FailResult(FailBillingClientSetup), the form its readers take, and a lost service is retried up to
 * maxRetries times.
 */
class SetupFinishedListener(
    private val client: BillingClient,
    private val wrapper: BillingClientWrapper,
) : BillingClientStateListener {

    override fun onBillingServiceDisconnected() {
        wrapper.readyState.value = false
        // Each new attempt raises the count, so at most maxRetries - 1 reconnects follow.
        if (wrapper.connectionState < wrapper.maxRetries) {
            wrapper.connectionState++
            wrapper.startConnection()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && client.isReady) {
            // A successful setup resets the count, so a later loss gets its retries again.
            wrapper.connectionState = 1
            wrapper.readyState.value = true
            wrapper.coroutineScope?.trySend(true)
        } else {
            wrapper.coroutineScope?.trySend(
                FailResult(FailBillingClientSetup(billingResult.responseCode, billingResult.debugMessage))
            )
        }
    }
}
