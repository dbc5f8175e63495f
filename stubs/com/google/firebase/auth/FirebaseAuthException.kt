// Stand-in for Firebase Auth's failure types that the sign-in screen tells apart (a cancelled web sign-in, a disabled account).
package com.google.firebase.auth

open class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

class FirebaseAuthWebException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
