/*
 * Key pairing a fixed name with a fixed in0 value, printed by toString with its name. causedBy is
 * a mutable flag that starts false: the String-and-int constructor sets it true, and the
 * three-argument constructor sets it to the given boolean.
 */
package unnamed;

public final class AccessibilityKey {
    public boolean causedBy;
    public final String name;
    public final in0 kind;

    public AccessibilityKey(String str) {
        this(str, new ce2(24));
    }

    public String toString() {
        return ep1.f("AccessibilityKey: ", this.name);
    }

    public AccessibilityKey(String str, in0 function2) {
        this.name = str;
        this.kind = function2;
    }

    public AccessibilityKey(String str, int i) {
        this(str);
        this.causedBy = true;
    }

    public AccessibilityKey(String str, boolean z, in0 function2) {
        this(str, function2);
        this.causedBy = z;
    }
}
