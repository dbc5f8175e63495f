// The line of app/version/CydeTo.java's injectFragment that waits for its type: the helper (TorreVelViewModel2, as in the other Hilt bases' .2 files), verbatim.
        versionFragment.helper = (TorreVelViewModel2) providerBundle.module.userProvider.get();
