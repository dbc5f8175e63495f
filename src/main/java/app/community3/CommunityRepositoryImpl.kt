package app.community3

import app.channels.CommunityRepository

/**
 * The community screens' repository over app/channels/CommunityRepository (the Hilt component's
 * singleton, ProviderFactory case 32). Its screens' calls come in with those screens.
 */
class CommunityRepositoryImpl(val repository: CommunityRepository)
