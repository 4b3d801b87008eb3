package unnamed

/**
 * 通过 [SettingsWriter] 把 [actor] 写入 [packageKey]/[disable] 对应的设置项。
 */
suspend fun SettingApplier(
    packageKey: String,
    disable: String,
    actor: String
) = SettingsWriter.runCommand(SettingsWriter.buildCommand(packageKey, disable, actor))

/**
 * 读取设置值并与 [actor] 比较；[actor] 为空时判断读到的值是否为空。
 */
suspend fun TextMatchChecker(
    packageKey: String,
    disable: String,
    actor: String
): Boolean {
    val stored = SettingsWriter.readSetting(packageKey, disable, true)
    // With an empty actor, an unset (null) setting and an empty one both count as a match.
    return if (actor.isEmpty()) stored.isNullOrEmpty() else ComposeUtils.objectsEqual(stored, actor)
}
