package app.network

/** A refusal that carries a message to show as it is (the community home's write check shows it in its error dialog). */
class ServerMessageException(val errorMessage: String) : Exception(errorMessage)
