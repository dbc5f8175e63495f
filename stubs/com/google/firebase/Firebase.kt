// Stand-in for the Firebase entry object that the service accessors (Firebase.analytics, ...) hang on.
package com.google.firebase

object Firebase
