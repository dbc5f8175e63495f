// Stand-in for the app's backend server: the wallet.
package server

fun Server.walletRoutes() {}
