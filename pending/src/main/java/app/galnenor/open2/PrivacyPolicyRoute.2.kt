// The kind of PrivacyPolicyRoute (built: kinds 0 and 2, the privacy and about pages) that waits: the fallback page
// (navhost.PrivacyPolicyFallback and QualaNiaDetailFragment.onItemClick stand in no file; no route of the detail's graph shows it).
            // Kind 1 shows the fallback with a back button and no content.
            1 -> PrivacyPolicyFallback(
                onBackClick = { fragment.onItemClick() },
                content = {},
                onDismiss = {},
                showBackButton = true,
            )

