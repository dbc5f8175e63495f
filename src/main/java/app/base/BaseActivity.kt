package app.base

import androidx.activity.ComponentActivity

/** The base of the app's own activities outside MainActivity (the image picker): a plain ComponentActivity. */
abstract class BaseActivity : ComponentActivity()
