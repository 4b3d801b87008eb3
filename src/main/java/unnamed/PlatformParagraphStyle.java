/*
 * A value pair of an emoji support mode and a font padding flag, with field-by-field equality,
 * hashing and a readable text form.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    /**
     * Argument order is emoji mode first and padding flag second, the reverse of the order
     * toString prints.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
        boolean otherIncludeFontPadding = platformParagraphStyle.includeFontPadding;
        boolean ownIncludeFontPadding = this.includeFontPadding;
        if (ownIncludeFontPadding != otherIncludeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With emojiSupportMatch 0 and
        // padding true, the result is 0 + 1231 * 31 = 38161.
        return Integer.hashCode(this.emojiSupportMatch) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    @Override
    public final String toString() {
        // The mode is printed as text from EmojiSupport.a rather than as its raw int.
        String emojiSupportText = EmojiSupport.a(this.emojiSupportMatch);
        StringBuilder sb = new StringBuilder("PlatformParagraphStyle(includeFontPadding=");
        sb.append(this.includeFontPadding);
        sb.append(", emojiSupportMatch=");
        sb.append(emojiSupportText);
        sb.append(")");
        return sb.toString();
    }
}
