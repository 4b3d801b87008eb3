/*
 * Matches a fixed string against a range of a CharSequence, and also acts as a value source that
 * only raises UnresolvedException carrying the text. toString wraps the text in angle brackets
 * only for mode 3.
 */
package unnamed;

import android.text.TextUtils;

public final class TextMatcher implements Matchable, ValueSource {
    public final String text;
    public final int mode;

    public TextMatcher(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public Object throwError() {
        // Both branches throw the same exception, so mode has no effect here.
        switch (mode) {
            case 0:
                throw new UnresolvedException(text);
            default:
                throw new UnresolvedException(text);
        }
    }

    @Override
    public Object asSelf() {
        return this;
    }

    @Override
    public String toString() {
        switch (mode) {
            case 3:
                return '<' + text + '>';
            default:
                return super.toString();
        }
    }

    @Override
    public boolean matchRange(CharSequence src, int begin, int end, MatchState out) {
        // On an exact match, out.flags keeps only its two low bits and gains bit 2, so 0b1011
        // becomes 0b0111; the method then returns false, and true on a mismatch.
        if (TextUtils.equals(src.subSequence(begin, end), text)) {
            out.flags &= 3;
            out.flags |= 4;

            return false;
        }

        return true;
    }
}
