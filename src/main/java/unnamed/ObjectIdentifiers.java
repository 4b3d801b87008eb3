/*
 * Initializing this interface runs the identifier registrations through its constant fields, which
 * initialize in the order written. x500Attributes is set first by buildX500Attributes, which
 * registers a run of identifiers and returns the result of registering the last. commonName and
 * organizationIdentifier are parsed after that. extensionsRegistered runs registerExtensionOids,
 * which registers further identifiers, builds some under shared parent identifiers and returns
 * true.
 */
package unnamed;

public interface ObjectIdentifiers {

  ObjectIdentifier x500Attributes = buildX500Attributes();

  ObjectIdentifier commonName = FormatUtil.parseOid("2.5.4.41");

  ObjectIdentifier organizationIdentifier = FormatUtil.parseOid("2.5.4.97");

  boolean extensionsRegistered = registerExtensionOids();

  static boolean registerExtensionOids() {
    new ObjectIdentifier("1.3.14.3.2.26").register();
    new ObjectIdentifier("1.3.36.3.2.1").register();
    new ObjectIdentifier("1.3.36.3.3.1.2").register();
    new ObjectIdentifier("2.5.8.1.1").register();
    // The identifiers below are built relative to id, and pe in turn serves as the parent of the
    // two registered children that follow it.
    ObjectIdentifier id = new ObjectIdentifier("1.3.6.1.5.5.7");
    new ObjectIdentifier(id, "6.30");
    new ObjectIdentifier(id, "6.31");
    new ObjectIdentifier(id, "6.32");
    new ObjectIdentifier(id, "6.33");
    new ObjectIdentifier(id, "1");
    new ObjectIdentifier("2.5.29");
    ObjectIdentifier pe = new ObjectIdentifier(id, "48");
    new ObjectIdentifier(pe, "2").register();
    new ObjectIdentifier(pe, "1").register();
    new ObjectIdentifier("1.2.840.113533.7.66.13");
    return true;
  }

  static ObjectIdentifier buildX500Attributes() {
    new ObjectIdentifier("2.5.4.3").register();
    new ObjectIdentifier("2.5.4.6").register();
    new ObjectIdentifier("2.5.4.7").register();
    new ObjectIdentifier("2.5.4.8").register();
    new ObjectIdentifier("2.5.4.10").register();
    new ObjectIdentifier("2.5.4.11").register();
    return new ObjectIdentifier("2.5.4.20").register();
  }
}
