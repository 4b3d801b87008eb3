/*
 * Holds two int settings, a and b, which are compared and hashed by value. The shared instance c
 * is built from imeAction 0 and mask 127. toString renders the two settings through the
 * Keyboardtypes and Imeactions describe helpers, inside fixed text for the other fields.
 */
package unnamed;

public final class KeyboardOptions {
    public static final KeyboardOptions c = new KeyboardOptions(0, 127);
    public final int a;
    public final int b;

    public KeyboardOptions(int imeAction, int defaultsMask) {
        // Bits set in the mask select the default keyboard type and IME action.
        this.a = (defaultsMask & 4) != 0 ? 0 : 3;
        // Mask 127 has both bit 4 and bit 8 set, so c ends up with a = 0 and b = -1 whatever
        // imeAction is passed.
        this.b = (defaultsMask & 8) != 0 ? -1 : imeAction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions keyboardOptions = (KeyboardOptions) o;
        return this.a == keyboardOptions.a
                && this.b == keyboardOptions.b;
    }

    @Override
    public final int hashCode() {
        // The seed is constant, so only a and b vary the hash, which matches equals comparing just
        // those two fields.
        int hash = Integer.hashCode(-1) * 961;
        hash = ObjectHelpers.combineHash(this.a, hash, 31);
        return ObjectHelpers.combineHash(this.b, hash, 29791);
    }

    @Override
    public final String toString() {
        String keyboardType = Keyboardtypes.describe(this.a);
        String imeAction = Imeactions.describe(this.b);
        return ObjectHelpers.appendAndBuild(ObjectHelpers.startBuilder("KeyboardOptions(capitalization=", "Unspecified",
                ", autoCorrectEnabled=null, keyboardType=", keyboardType, ", imeAction="), imeAction,
                ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
