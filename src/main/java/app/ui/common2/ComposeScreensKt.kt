/*
 * Index-range checks that throw on bad input, small Bundle put helpers, and a saveable ScrollState
 * factory. The JvmName and JvmMultifileClass annotations merge these top-level functions into the
 * ComposeScreensKt facade class. No function keeps state of its own.
 */
@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass
// Parts of this file use internal Compose runtime and foundation APIs.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.common2

import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.model.CurrencyAmount
import app.model.CurrencyType
import app.address.state.AddressViewModel
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
/**
 * The bounds test runs first, so (2, 5, 4) throws IndexOutOfBoundsException. (3, 1, 4) passes
 * bounds and then throws IllegalArgumentException. An empty range such as (2, 2, 4) passes.
 */
fun checkBoundsIndexes(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}

/**
 * Same rules and order as checkBoundsIndexes, using the from/to naming in the messages.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * The key is stored with a null String value rather than being removed.
 */
fun putNull(bundle: Bundle, key: String) {
    bundle.putString(key, null)
}

fun putSavedState(bundle: Bundle, key: String, value: Bundle) {
    bundle.putBundle(key, value)
}

fun putString(bundle: Bundle, key: String, value: String) {
    bundle.putString(key, value)
}

/**
 * The Bundle comes last here, unlike in the other put helpers.
 */
fun putStringArray(key: String, value: Array<String>, bundle: Bundle) {
    bundle.putStringArray(key, value)
}

fun putStringList(bundle: Bundle, key: String, value: List<String>) {
    // putStringArrayList takes an ArrayList, so any other List is copied into a new one first.
    bundle.putStringArrayList(key, if (value is ArrayList<String>) value else ArrayList(value))
}

/**
 * Starts at scroll position 0 and saves the position through ScrollState.Saver, so it is restored
 * after state restoration.
 */
@Composable
fun rememberScrollState(): ScrollState =
    rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }

