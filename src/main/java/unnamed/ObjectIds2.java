package unnamed;

/**
 * Object identifiers held as interface constants, created when the interface is first initialised.
 */
public interface ObjectIds2 {
    ObjectId oidFirst = createOidFirst();

    // builds the preceding identifiers before the first one kept as a field
    static ObjectId createOidFirst() {
        // These three are built and discarded. Only the last identifier is returned.
        new ObjectId("1.2.392.200011.61.1.1.1.2");
        new ObjectId("1.2.392.200011.61.1.1.1.3");
        new ObjectId("1.2.392.200011.61.1.1.1.4");
        return new ObjectId("1.2.392.200011.61.1.1.3.2");
    }

    ObjectId oidSecond = new ObjectId("1.2.392.200011.61.1.1.3.3");
    ObjectId oidThird = new ObjectId("1.2.392.200011.61.1.1.3.4");
}
