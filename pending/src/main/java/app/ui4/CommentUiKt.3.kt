/*
 * Gathers small Compose UI pieces and one file-reading helper that share no state: a two-button
 * titled dialog, a price surface, a 2x2 image picker and a function that hands back a StateHolder.
 * The composables take their data and callbacks from the caller and do not keep them.
 * readFileBytes works alone and reads a whole file into one byte array.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dialog.BaseDialog
import app.image.Select
import app.io.ExpandingByteBuffer
import app.model.Country
import app.lanratro.StatusLabel
import app.remember.rememberSaveableKeyed
import app.state.CompositionLocalDefault
import app.state.StateHolder
import app.theme.ColorPalette
import app.theme.defaults.DefaultProvider
import app.util.DataBindingUtils
import c0.f_2
import app.preview.l_2
import kr.landebex.solroro.R
import java.io.File
import java.io.IOException

/**
 * Shows the title and an optional bold line, then two centered buttons. If the caller passes no
 * actions, both buttons just call onDismissRequest.
 */
@Composable
fun TitledDialog(
    title: String,
    boldMessage: String = "",
    message: String = DataBindingUtils.resolveString(R.string.feuillemorte_CategoryStrings),
    confirmText: String = DataBindingUtils.resolveString(R.string.UserStrings),
    onDismissRequest: () -> Unit,
    confirmAction: () -> Unit = onDismissRequest,
    dismissAction: () -> Unit = onDismissRequest,
    canDismissOnBack: Boolean = true,
    canDismissOnClickOutside: Boolean = true
) {
    BaseDialog(
        onDismissRequest = onDismissRequest,
        properties = l_2(canDismissOnBack, canDismissOnClickOutside, 20)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(text = title)
            // The bold line is left out entirely when empty, which is the default.
            if (boldMessage.isNotEmpty()) {
                Text(text = boldMessage, fontWeight = FontWeight.Bold)
            }
            Row(
                modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center
            ) {
                // The message string is the label of the dismiss button, not body text.
                TextButton(onClick = dismissAction) {
                    Text(text = message)
                }
                TextButton(onClick = confirmAction) {
                    Text(text = confirmText)
                }
            }
        }
    }
}

// Whitespace is trimmed the same way as java.lang.String.trim().
fun isBlankOrNull(text: String?): Boolean = text == null || text.trim { it <= ' ' } == ""

@Composable
fun PriceText(modifier: Modifier = Modifier, currency: Country, price: Long) {
    // The price is drawn by StatusLabel keyed by currency, inside a surface raised 4dp.
    Surface(modifier = modifier, shape = f_2.a(29), color = ColorPalette.colorSlot01, shadowElevation = 4.dp) {
        StatusLabel(key = currency, value = price)
    }
}

@Throws(IOException::class)
fun File.readFileBytes(): ByteArray {
    val file = this
    val input = file.inputStream()
    val document = input.use { i ->
        val fileInBytes = ByteArray(file.length().also {
            // An array cannot hold more than Int.MAX_VALUE entries, so larger files throw here
            // before toInt() would cut the size down.
            if (it > Integer.MAX_VALUE) {
                throw OutOfMemoryError("File $file is too big ($it bytes) to fit in memory.")
            }
        }.toInt())
        var offset = 0
        // A single read may return fewer bytes than asked for, so this loops until the buffer is
        // full or read returns -1.
        while (offset < fileInBytes.size) {
            val bytesRead = i.read(fileInBytes, offset, fileInBytes.size - offset)
            if (bytesRead < 0)
                break
            offset += bytesRead
        }
        // If the stream ended early, for example 6 of 10 reported bytes, only the first 6 are
        // returned.
        if (offset < fileInBytes.size) fileInBytes.copyOf(offset) else {
            // The reported length is filled; check whether the stream still holds more data.
            val oneMoreByte = i.read()
            if (oneMoreByte == -1) fileInBytes else {
                // Read the remainder as a stream
                val output = ExpandingByteBuffer()
                output.write(oneMoreByte) // the byte we read already
                i.copyTo(output, DEFAULT_BUFFER_SIZE)                           // The rest
                // A negative sum means the Int addition overflowed.
                val outSize = fileInBytes.size + output.size()
                if (outSize < 0) {
                    throw OutOfMemoryError("File $file is too big to fit in memory.")
                }
                // Read out the content of output without creating a copy 
                val lastBuffer = output.data
                // copyOf pads to the full size, then the extra bytes go after the original ones.
                // For example, 10 reported bytes plus 5 extra give a 15-byte array whose bytes 10
                // to 14 come from output.
                fileInBytes.copyOf(outSize).apply { 
                    lastBuffer.copyInto(destination = this, destinationOffset = fileInBytes.size, endIndex = output.size())
                }
            }
        }
    }
    return document
}

@Composable
fun invoke(): StateHolder {
    // The holder comes from rememberSaveableKeyed with StateHolder.saver and no keys.
    val currentState1 = rememberSaveableKeyed(
        keys = arrayOf<Any>(),
        saver = StateHolder.saver,
        defaultInstantiation = DefaultProvider.emptyStateMap
    ) as StateHolder
    val result = CompositionLocalDefault.stateValueLocal.current
    // The value is set again from the composition local each time this runs, so the saved
    // stateValue gives way to the current local.
    currentState1.stateValue = result
    return currentState1
}

@Composable
fun ImageGrid(
    modifier: Modifier = Modifier,
    selectedIndex: Int?,
    imageUrls: List<String>,
    onSelect: (Int) -> Unit
) {
    // The grid is drawn only when exactly four URLs are given. Any other count draws nothing.
    when(imageUrls.size) { 4 ->   Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = a_2.v(modifier, 18.dp)
    ) {

            // Each row and each cell has weight 1, which splits the space into four equal cells.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.weight(1f)) {
                // A cell counts as selected when selectedIndex equals its index, so null selects
                // none. A click passes that index, 0 to 3, to onSelect.
                Select(modifier = Modifier.weight(1f),
                    url = imageUrls[0],
                    isSelected = selectedIndex == 0,
                    onClick = { onSelect(0) })

                Select(modifier = Modifier.weight(1f),
                    url = imageUrls[1],
                    isSelected = selectedIndex == 1,
                    onClick = { onSelect(1) })
            }

            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.weight(1f)) {
                Select(modifier = Modifier.weight(1f),
                    url = imageUrls[2],
                    isSelected = selectedIndex == 2,
                    onClick = { onSelect(2) })

                Select(modifier = Modifier.weight(1f),
                    url = imageUrls[3],
                    isSelected = selectedIndex == 3,
                    onClick = { onSelect(3) })
            }

        }
    }
}
