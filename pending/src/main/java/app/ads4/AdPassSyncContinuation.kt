/*
 * Syncs the ad pass by delegating entirely to the share repository's syncShare.
 */
package app.ads4

suspend fun AdRepository.syncAdPass() {
    shareRepository.syncShare()
}
