// Pending twin of app/friendlist/BaseCydeTo.java: its inject line for the helper, whose TorreVelViewModel2 provider the activity component lacks.
            fragment.helper = (TorreVelViewModel2) providerBundle.module.torreVelViewModelProvider.get();
