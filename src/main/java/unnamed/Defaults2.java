/*
 * Holds one shared jq1 default built with 13; loading the class also builds an x73 and discards
 * it.
 */
package unnamed;

public abstract class Defaults2 {
    public static final jq1 DEFAULT = new jq1(13);

    static {
        new x73();
    }
}
