/*
 * Builds a lookup table, indexed by h91 ordinal, that numbers ON_CREATE through ON_ANY from 1 to 7
 * for use in switch statements. Each store has its own NoSuchFieldError catch, so a constant
 * missing at run time leaves its slot at 0 while the other slots still fill in.
 */
package unnamed;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$h91;

    static {
        int[] map = new int[h91.values().length];
        try {
            map[h91.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[h91.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[h91.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[h91.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[h91.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[h91.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[h91.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$h91 = map;
    }
}
