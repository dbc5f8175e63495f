// The line of GalnenorJoinContent (built) that stays out: kind 2 wraps kind 1 in kotlin.jvm.internal.P (over MainActivity), which stands in no file; the fragment renders kind 1. imports: kotlin.jvm.internal.P, kr.landebex.solroro.MainActivity
            else -> P(fragment.requireActivity() as MainActivity) {
                GalnenorJoinContent(fragment, 1).render()
            }
