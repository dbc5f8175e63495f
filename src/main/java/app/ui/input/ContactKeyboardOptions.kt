package app.ui.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** The keyboard of a contact (phone number) field. */
val ContactKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
