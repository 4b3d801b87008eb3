/*
 * Persists one display refresh snapshot and its restore flags in a private SharedPreferences file
 * and reads them back. saveState writes the snapshot as a JSON string under "snapshot", together
 * with four booleans and an optional target_hz, in one synchronous commit. loadState rebuilds the
 * snapshot and returns null when the stored JSON lacks a required part. loadFlags reads only the
 * flags and target_hz. All three methods share the one prefs object, so the keys saveState writes
 * are the keys the loaders expect.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class HighRefreshStore {
    public final SharedPreferences prefs;

    public HighRefreshStore(Context context) {
        // A null context throws here, before any prefs are opened.
        context.getClass();
        // Mode 0 is Context.MODE_PRIVATE, and the prefs always come from the application context,
        // whatever context was passed in.
        this.prefs = context.getApplicationContext().getSharedPreferences("global_high_refresh", 0);
    }

    public final void saveState(RefreshSnapshot refreshSnapshot, StateResult stateResult) {
        // Any exception, including the checked JSONException that JSONObject.put can throw, is
        // rethrown unchecked through sneakyThrow.
        try {
            refreshSnapshot.getClass();
            JSONObject jSONObject = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) refreshSnapshot.settings.entrySet()) {
                // A null setting value is stored as JSONObject.NULL so the key stays present.
                // loadState treats a missing key as an incomplete backup but accepts a null value.
                Object value = (String) entry.getValue();
                jSONObject.put((String) entry.getKey(), value == null ? JSONObject.NULL : value);
            }
            RefreshMode refreshMode = refreshSnapshot.preferred;
            // Each mode is written as an object with width, height and rate, or as JSONObject.NULL
            // when absent, so the "preferred" key that loadState requires is always written.
            JSONObject jSONObjectPut = refreshMode != null ? new JSONObject().put("width", refreshMode.width).put("height", refreshMode.height).put("rate", refreshMode.rate) : null;
            RefreshMode refreshMode2 = refreshSnapshot.targetMode;
            JSONObject targetModeJson = refreshMode2 != null ? new JSONObject().put("width", refreshMode2.width).put("height", refreshMode2.height).put("rate", refreshMode2.rate) : null;
            JSONObject jSONObjectPut2 = new JSONObject().put("settings", jSONObject).put("preferred", jSONObjectPut == null ? JSONObject.NULL : jSONObjectPut).put("request_possible", refreshSnapshot.requestPossible).put("target_mode", targetModeJson == null ? JSONObject.NULL : targetModeJson);
            // The snapshot JSON and the four flags go through one editor, so they are committed
            // together.
            SharedPreferences.Editor editorPutBoolean = this.prefs.edit().putString("snapshot", jSONObjectPut2.toString()).putBoolean("pending_restore", stateResult.pendingRestore).putBoolean("verification_pending", stateResult.verificationPending).putBoolean("restore_unverified", stateResult.restoreUnverified).putBoolean("configuration_mismatch", stateResult.configurationMismatch);
            Integer num = stateResult.targetHz;
            // A null target removes any earlier target_hz rather than leaving a stale value
            // behind.
            if (num == null) {
                editorPutBoolean.remove("target_hz");
            } else {
                editorPutBoolean.putInt("target_hz", num.intValue());
            }
            // commit is synchronous and returns false when the write fails. That case is reported
            // with a fixed message and is not thrown.
            if (!editorPutBoolean.commit()) {
                Logger.report("\u65e0\u6cd5\u4fdd\u5b58\u9ad8\u5237\u6062\u590d\u8bb0\u5f55");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final RefreshSnapshot loadState() {
        String string;
        RefreshMode preferredMode;
        try {
            RefreshMode targetMode = null;
            SharedPreferences sharedPreferences = this.prefs;
            // With no stored snapshot the method returns null without reporting anything.
            if ((string = sharedPreferences.getString("snapshot", null)) != null) {
                JSONObject jSONObject = new JSONObject(string);
                // getJSONObject throws if "settings" is missing, and that error surfaces through
                // sneakyThrow rather than as a null result.
                JSONObject jSONObject2 = jSONObject.getJSONObject("settings");
                Iterable settingKeys = HighRefreshSettings.KEYS;
                // The map is sized from the number of known keys with a floor of 16; for example,
                // a computed capacity of 8 is raised to 16.
                int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSize(settingKeys));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                Iterator it = settingKeys.iterator();
                while (true) {
                    // This branch is reached only after every key in KEYS was found in the stored
                    // settings.
                    if (!it.hasNext()) {
                        if (!jSONObject.has("preferred")) {
                            Logger.report("\u9ad8\u5237\u663e\u793a\u6a21\u5f0f\u5907\u4efd\u4e0d\u5b8c\u6574");
                            return null;
                        }
                        // An explicit JSON null gives no preferred mode, while a missing
                        // "preferred" key was already rejected just above.
                        if (jSONObject.isNull("preferred")) {
                            preferredMode = null;
                        } else {
                            JSONObject jSONObject3 = jSONObject.getJSONObject("preferred");
                            int i = jSONObject3.getInt("width");
                            int i2 = jSONObject3.getInt("height");
                            double d = jSONObject3.getDouble("rate");
                            // The rate is stored as a double and narrowed to float. RefreshMode
                            // takes the rate first, then width and height.
                            preferredMode = new RefreshMode((float) d, i, i2);
                        }
                        // target_mode is optional: optJSONObject gives null both when the key is
                        // absent and when it holds JSONObject.NULL, and either way targetMode
                        // stays null.
                        JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("target_mode");
                        if (jSONObjectOptJSONObject != null) {
                            int i3 = jSONObjectOptJSONObject.getInt("width");
                            int i4 = jSONObjectOptJSONObject.getInt("height");
                            double d2 = jSONObjectOptJSONObject.getDouble("rate");
                            targetMode = new RefreshMode((float) d2, i3, i4);
                        }
                        // request_possible is required, and getBoolean throws when it is missing.
                        boolean z = jSONObject.getBoolean("request_possible");
                        return new RefreshSnapshot(linkedHashMap, preferredMode, z, targetMode);
                    }
                    SettingKey settingKey = (SettingKey) it.next();
                    // Keys are read in KEYS order, which the LinkedHashMap keeps. The first known
                    // key absent from the stored settings ends the loop through the break.
                    if (!jSONObject2.has(settingKey.getKey())) {
                        break;
                    }
                    linkedHashMap.put(settingKey.getKey(), jSONObject2.isNull(settingKey.getKey()) ? null : jSONObject2.getString(settingKey.getKey()));
                }
                // Reached only through the break above, that is, when a known key is missing from
                // the stored settings.
                Logger.report("\u9ad8\u5237\u5907\u4efd\u4e0d\u5b8c\u6574");
                return null;
            }
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final StateResult loadFlags() {
        SharedPreferences sharedPreferences = this.prefs;
        // contains is checked first so that an absent key gives null instead of getInt's default
        // of 0.
        Integer numValueOf = sharedPreferences.contains("target_hz") ? Integer.valueOf(sharedPreferences.getInt("target_hz", 0)) : null;
        // Only values above 60 count as a target; for example, a stored 60 yields null and a
        // stored 120 yields 120.
        if (numValueOf == null || numValueOf.intValue() <= 60) {
            numValueOf = null;
        }
        // Any flag absent from prefs reads as false.
        boolean z = sharedPreferences.getBoolean("pending_restore", false);
        boolean z2 = sharedPreferences.getBoolean("verification_pending", false);
        boolean z3 = sharedPreferences.getBoolean("restore_unverified", false);
        return new StateResult(numValueOf, z, z2, z3, sharedPreferences.getBoolean("configuration_mismatch", false));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
