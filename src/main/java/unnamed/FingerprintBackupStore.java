/*
 * Persists one backup of original fingerprint-related settings as a JSON string under the "backup"
 * key of the "fp_icon_recovery" shared preferences, and reads it back. save writes a schema-2
 * object holding compatibility, userId, firmware, the pending and restoreUnverified flags, and a
 * per-key map of original values. load parses the same shape. It reports an error and returns null
 * when the schema differs, when any key of FingerprintKeys.KEYS is absent, or when the rebuilt map
 * fails FingerprintKeys.isInvalid.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class FingerprintBackupStore {
    public final SharedPreferences preferences;

    public FingerprintBackupStore(Context context) {
        this.preferences = context.getSharedPreferences("fp_icon_recovery", 0);
    }

    public FingerprintBackup load() {
        try {
            // When no backup has been stored, load returns null without reporting an error.
            String string = this.preferences.getString("backup", null);
            if (string == null) {
                return null;
            }
            JSONObject root = new JSONObject(string);
            // The schema must equal the 2 written by save, so other layouts are refused instead of
            // being read partly.
            if (root.getInt("schema") != 2) {
                SimpleValueComparator.reportError("不支持的指纹备份格式");
                return null;
            }
            JSONObject original = root.getJSONObject("original");
            Iterable keys = FingerprintKeys.KEYS;
            int capacity = MapUtils.capacityFor(CollectionUtils.collectionSize(keys));
            // The map is sized from the key count with a floor of 16 and keeps insertion order, so
            // its entries follow the order of FingerprintKeys.KEYS.
            Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object key : keys) {
                String name = (String) key;
                if (!original.has(name)) {
                    SimpleValueComparator.reportError("指纹备份不完整");
                    return null;
                }
                JSONObject entry = original.getJSONObject(name);
                boolean exists = entry.getBoolean("exists");
                // A JSON null becomes a Java null again, the reverse of the JSONObject.NULL
                // written by save. exists is stored apart from value, so a null value does not by
                // itself mark the setting as absent.
                String value = entry.isNull("value") ? null : entry.getString("value");
                linkedHashMap.put(key, new SettingValue(value, exists));
            }
            if (FingerprintKeys.isInvalid(linkedHashMap)) {
                SimpleValueComparator.reportError("原值备份无效");
                return null;
            }
            String compatibility = root.getString("compatibility");
            // If Compatibility is an enum, valueOf throws when the stored name matches no
            // constant, and the catch below rethrows that exception.
            return new FingerprintBackup(Compatibility.valueOf(compatibility), root.getInt("userId"), root.getString("firmware"), linkedHashMap, root.getBoolean("pending"), root.getBoolean("restoreUnverified"));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void save(FingerprintBackup backup) {
        try {
            JSONObject original = new JSONObject();
            for (Object item : backup.original.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                SettingValue value = (SettingValue) entry.getValue();
                JSONObject entryJson = new JSONObject().put("exists", value.exists);
                Object storedValue = value.value;
                if (storedValue == null) {
                    // JSONObject removes a key that is put with a Java null, so JSONObject.NULL
                    // keeps "value" present for the isNull check in load.
                    storedValue = JSONObject.NULL;
                }
                original.put(key, entryJson.put("value", storedValue));
            }
            JSONObject root = new JSONObject().put("schema", 2).put("compatibility", backup.compatibility.name()).put("userId", backup.userId)
                    .put("firmware", backup.firmware).put("original", original).put("pending", backup.pending).put("restoreUnverified", backup.restoreUnverified);
            // commit writes synchronously and returns whether it succeeded, so a failed write is
            // reported rather than lost silently.
            if (this.preferences.edit().putString("backup", root.toString()).commit()) {
                return;
            }
            SimpleValueComparator.reportError("指纹备份保存失败");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public FingerprintBackupStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the inferred type parameter lets a checked exception escape without a throws
        // clause. The RuntimeException return type only lets callers write the call as a throw
        // statement.
        throw (T) thrown;
    }
}
