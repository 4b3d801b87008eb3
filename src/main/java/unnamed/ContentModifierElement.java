/*
 * Binds an in0 content value to PairingSession nodes: getNode builds a new session holding it, and
 * setNode stores it into an existing node, which must be a PairingSession or the cast fails. Two
 * elements are equal only when they hold the same content instance.
 */
package unnamed;

final class ContentModifierElement extends NodeBinding {
    public final in0 content;

    public ContentModifierElement(in0 content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ContentModifierElement) && this.content == ((ContentModifierElement) obj).content;
        }
        return true;
    }

    @Override
    public final HeadTag getNode() {
        return new PairingSession(this.content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final void setNode(HeadTag headTag) {
        ((PairingSession) headTag).u = this.content;
    }

}
