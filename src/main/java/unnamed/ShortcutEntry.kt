package unnamed

/**
 * One of SettingsShortcuts' system screens: its title, its activity (package and class), its
 * summary, and, where useAction is set, the intent action it is started by instead.
 */
class ShortcutEntry(
    @JvmField val title: String,
    @JvmField val packageName: String,
    @JvmField val className: String,
    @JvmField val summary: String,
    @JvmField val useAction: Boolean,
    @JvmField val action: String?,
)
