package di

/** What the vote detail host has injected for its screens (it reads nothing of it). */
class ScreenDependencies
