/*
 * Builds a single shared SnapshotLogger around the ValueCodec singleton at class load.
 */
package unnamed;

public abstract class Codecs {

    public static final SnapshotLogger defaultCodec;

    static {
        ValueCodec instance = ValueCodec.INSTANCE;
        defaultCodec = new SnapshotLogger(instance);
    }
}
