// Stand-in for the app's backend server: artist communities and their posts.
package server

class Community(val id: Long)
class Post(val id: Long)

fun Store.seedCommunities() {}

fun Server.communityRoutes() {}
