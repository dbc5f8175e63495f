package app.channel

import app.binding.MainLayoutBinding as ChannelFragmentBinding

/**
 * Unbound function reference, so callers supply the inflate arguments themselves.
 */
internal val bindingInflater = ChannelFragmentBinding::inflate
