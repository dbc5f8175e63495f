package app.artist

/** The other version's community repository under the name its Koin graph and the community search import: one class with the photo trip's. */
typealias CommunityRepository = app.community.mapping.CommunityRepository
