/*
 * Immutable pair of a setting's string value and whether it exists, with EMPTY as the shared
 * absent instance. Equality checks the exists flag first and then the values through
 * ComposeUtils.objectsEqual.
 */
package unnamed;

public final class SettingValue {
    public static final SettingValue EMPTY = new SettingValue(null, false);
    public final boolean exists;
    public final String value;

    public SettingValue(String value, boolean exists) {
        this.exists = exists;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingValue)) {
            return false;
        }
        SettingValue settingValue = (SettingValue) obj;
        if (this.exists != settingValue.exists) {
            return false;
        }
        return ComposeUtils.objectsEqual(this.value, settingValue.value);
    }

    public final int hashCode() {
        // A null value adds 0. Example: exists true with a null value hashes to
        // Boolean.hashCode(true) * 31, which is 1231 * 31 = 38161.
        int hash = Boolean.hashCode(this.exists) * 31;
        String str = this.value;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "SettingValue(exists=" + this.exists + ", value=" + this.value + ")";
    }
}
