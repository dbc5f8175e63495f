/*
 * Holds a function reference to MainLayoutBinding.inflate for creating the main layout binding.
 */
package app.channel

import app.binding.MainLayoutBinding

internal val bindingInflater = MainLayoutBinding::inflate
