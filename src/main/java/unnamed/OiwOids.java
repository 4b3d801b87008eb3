package unnamed;

public interface OiwOids {
    /**
     * Interface fields are implicitly static final; createSha1 runs once, when OiwOids is
     * initialized, before the fields after it.
     */
    OidValue sha1 = createSha1();
    OidValue dsaWithSha1 = new OidValue("1.3.14.3.2.27");
    OidValue sha1WithRsa = new OidValue("1.3.14.3.2.29");
    OidValue elGamal = new OidValue("1.3.14.7.2.1.1");

    // The other identifiers are only constructed here; the last one is kept as sha1.
    static OidValue createSha1() {
        new OidValue("1.3.14.3.2.2");
        new OidValue("1.3.14.3.2.3");
        new OidValue("1.3.14.3.2.4");
        new OidValue("1.3.14.3.2.6");
        new OidValue("1.3.14.3.2.7");
        new OidValue("1.3.14.3.2.8");
        new OidValue("1.3.14.3.2.9");
        new OidValue("1.3.14.3.2.17");

        return new OidValue("1.3.14.3.2.26");
    }
}
