package qualania.ui

/**
 * The choices OptionPickerFragment lists, by ordinal; an item's type is the entry's name, which its
 * listeners read (ProfileEventHandler: CAMERA, ALBUM, DEFAULT; the inquiry's: ALBUM, CAMERA). DEFAULT is
 * offered only with DEFAULT_OPTION_KEY set.
 */
enum class OptionType { CAMERA, ALBUM, DEFAULT }
