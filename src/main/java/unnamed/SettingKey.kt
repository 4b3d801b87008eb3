package unnamed

/** A refresh-rate setting that global high refresh backs up, writes and restores. */
enum class SettingKey(val namespace: String, val key: String) {
    PEAK_REFRESH_RATE("system", "peak_refresh_rate"),
    MIN_REFRESH_RATE("system", "min_refresh_rate");

    /** namespace/key, as the logs and errors name the setting. */
    val fullName: String get() = "$namespace/$key"

    fun label(): String = fullName
}

object SettingKeys {
    @JvmField
    val KEYS: List<SettingKey> = SettingKey.entries.toList()

    val all: List<SettingKey> get() = KEYS
}
