package config

/** What a feature's Koin module is made with (makeModule); the farm's module reads nothing of it. */
class ModuleConfig
