// Stand-in for the app's backend server: fundings.
package server

class Funding(val id: Long)

fun Store.seedFundings() {}

fun Server.fundingRoutes() {}
