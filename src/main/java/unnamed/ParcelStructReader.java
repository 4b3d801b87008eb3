package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

/**
 * Reads and writes keyed entries in a {@link Parcel}; each entry starts with its size and its key.
 */
public final class ParcelStructReader extends ParcelReaderBase {

    public final Parcel parcel;
    public final int startPos;
    public final int endPos;

    public int readPos;

    public final String prefix;

    /**
     * Parcel position of the size slot written for each key, used to backfill the entry size.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public int lastKey = -1;
    public int currentKey = -1;

    public ParcelStructReader(Parcel source) {
        this(source, source.dataPosition(), source.dataSize(), "",
                new ParcelRegistry(),
                new ParcelRegistry(),
                new ParcelRegistry());
    }

    public ParcelStructReader(Parcel source, int fromPosition, int toPosition,
                              String prefix,
                              ParcelRegistry keyRegistry,
                              ParcelRegistry valueRegistry,
                              ParcelRegistry sizeRegistry) {
        super(keyRegistry, valueRegistry, sizeRegistry);
        parcel = source;
        startPos = fromPosition;
        endPos = toPosition;
        readPos = fromPosition;
        this.prefix = prefix;
    }

    @Override
    public final ParcelStructReader createSubReader() {
        Parcel p = parcel;
        int sub = p.dataPosition();
        // The sub-reader ends at endPos when no header has been read yet. Otherwise it ends at
        // readPos, which is the end of the entry whose header was read last.
        return new ParcelStructReader(p, sub, readPos == startPos ? endPos : readPos,
                MessageBuilder.indent(new StringBuilder(), prefix, "  "),
                keyRegistry, valueRegistry, sizeRegistry);
    }

    /**
     * Walks forward through the entries until the target key is found. Keys are compared
     * as strings; reaching a greater key means the target is absent.
     */
    @Override
    public final boolean seekToKey(int targetKey) {
        // currentKey starts at -1, and "-1" sorts before any non-negative key, so the first pass
        // always reads a header. Keys are compared as strings, so 10 sorts before 9.
        while (readPos < endPos) {
            int ck = currentKey;
            if (ck == targetKey) return true;
            if (String.valueOf(ck).compareTo(String.valueOf(targetKey)) > 0) return false;
            Parcel p = parcel;
            p.setDataPosition(readPos);
            int size = p.readInt();
            currentKey = p.readInt();
            // The size is counted from the size slot, so adding it lands on the next entry's
            // header.
            readPos += size;
        }
        return currentKey == targetKey;
    }

    /**
     * Backfills the size of the previous entry, then starts a new entry for the given key.
     */
    @Override
    public final void writeKey(int key) {
        int prevPos = lastKey;
        SparseIntArray offsets = this.offsets;
        Parcel p = parcel;
        // A lastKey of -1 means no entry is open. The size covers the size int, the key int and
        // the payload, so 12 payload bytes give 20. The last entry keeps its 0 placeholder until
        // another writeKey runs.
        if (prevPos >= 0) {
            int offset = offsets.get(prevPos);
            int end = p.dataPosition();
            p.setDataPosition(offset);
            p.writeInt(end - offset);
            p.setDataPosition(end);
        }
        lastKey = key;
        int pos = p.dataPosition();
        offsets.put(key, pos);
        p.writeInt(0); // placeholder size
        p.writeInt(key);
    }
}
