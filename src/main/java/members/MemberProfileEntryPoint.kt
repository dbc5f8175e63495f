package members

/** The injector marker of MemberProfileDialog on the fragment component (its Hilt base casts the component to it). */
interface MemberProfileEntryPoint
