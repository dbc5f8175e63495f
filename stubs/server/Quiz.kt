// Stand-in for the app's backend server: quizzes.
package server

fun Server.quizRoutes() {}
