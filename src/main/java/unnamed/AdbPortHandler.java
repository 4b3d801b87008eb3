/*
 * Handles edits to two numeric text fields, with the behaviour chosen by mode. Mode 0 accepts only
 * all-digit text of at most five characters into the shared state. When that text parses to a port
 * from 1024 to 65535, mode 0 also publishes it to WirelessAdbManager's custom-port flow and
 * persists it under "custom_port" in the "adb_pref" preferences. Any other mode strips non-digit
 * characters and keeps at most six digits in the state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

public final class AdbPortHandler implements UnaryFunction {
    public final int mode;
    public final MutableState state;

    public AdbPortHandler(int i, MutableState mutableState) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                String input = (String) value;
                input.getClass();
                // Any non-digit character rejects the whole edit and leaves the state at its
                // previous value, so typing "12a" changes nothing.
                for (int i = 0; i < input.length(); i++) {
                    if (!Character.isDigit(input.charAt(i))) {
                        return UnitObject.INSTANCE;
                    }
                }
                // The state is updated for any digit string up to five long, even one that is out
                // of range, so "80" is shown in the field but not saved as a port.
                if (input.length() <= 5) {
                    this.state.setValue(input);
                    Number parsed = kotlin.text.StringsKt.toIntOrNull(input);
                    if (parsed != null) {
                        int port = parsed.intValue();
                        // "99999" passes the length check but fails here, as does anything below
                        // 1024, so neither the flow nor the preferences change.
                        if (1024 <= port && port < 65536) {
                            kotlinx.coroutines.flow.MutableStateFlow connectionStateFlow = WirelessAdbManager.getCustomPort();
                            Integer boxedPort = Integer.valueOf(port);
                            connectionStateFlow.getClass();
                            connectionStateFlow.setValue(boxedPort);
                            Context context = WirelessAdbManager.appContext;
                            // WirelessAdbManager.appContext must be set before a valid port is
                            // entered; otherwise an uninitialized-property exception is thrown
                            // after the flow has already been updated.
                            if (context != null) {
                                context.getSharedPreferences("adb_pref", 0).edit().putInt("custom_port", port).apply();
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
                                throw null;
                            }
                        }
                    }
                }
                return UnitObject.INSTANCE;
            default:
                String input2 = (String) value;
                input2.getClass();
                // Unlike mode 0, invalid characters are dropped rather than rejecting the edit, so
                // "12-34" becomes "1234", and take caps the result so "12345678" is stored as
                // "123456".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < input2.length(); i++) {
                    char c = input2.charAt(i);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }
                String digits = builder.toString();
                state.setValue(kotlin.text.StringsKt.take(digits, 6));
                return UnitObject.INSTANCE;
        }
    }
}
