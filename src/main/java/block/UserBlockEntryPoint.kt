package block

/** The injector marker of UserBlockDialog on the fragment component (its Hilt base casts the component to it). */
interface UserBlockEntryPoint
