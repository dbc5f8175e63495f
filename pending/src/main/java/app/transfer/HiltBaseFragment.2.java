// Pending twin of app/transfer/HiltBaseFragment.java: its inject line for the helper, whose SessionViewModel provider the activity component lacks.
            fragment.helper = (SessionViewModel) providerBundle.module.userProvider.get();
