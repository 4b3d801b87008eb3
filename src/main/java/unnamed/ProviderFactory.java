/*
 * A tm0 whose b builds a new object on each call: kind 0 makes a ka0 and passes it to source.a().d
 * before returning it, and any other kind returns an aq1 around y0(6, source).
 */
package unnamed;

public final class ProviderFactory implements tm0 {
    public final int kind;
    public final ha0 source;

    public ProviderFactory(ha0 source, int type) {
        this.kind = type;
        this.source = source;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        ha0 source = this.source;
        switch (kind) {
            case 0:
                {
                    ka0 result = new ka0();
                    source.a().d(result);
                    return result;
                }
            default:
                return new aq1(new y0(6, source));
        }
    }
}
