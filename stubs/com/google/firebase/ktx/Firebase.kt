// Stand-in for the older (ktx) Firebase entry object that Firebase.auth and Firebase.crashlytics hang on.
package com.google.firebase.ktx

object Firebase
