package app.channel

import app.binding.ChannelFragmentBinding

/**
 * Unbound function reference, so callers supply the inflate arguments themselves.
 */
internal val bindingInflater = ChannelFragmentBinding::inflate
