package app.fragments

import androidx.navigation.NavController

/** Back at the graph's start destination (the home tab once signed in), pops what stands above it. */
fun NavController.clearToRoot() {
    val root = graph.startDestinationId
    if (currentDestination?.id == root) popBackStack(root, false)
}
