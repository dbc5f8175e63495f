package app.ui7

/**
 * Suspends for as long as refresher.b() does.
 */
suspend fun PullableEdgeToEdge(refresher: z0.q2) {
    refresher.b()
}
