/*
 * Wraps a Matcher positioned on one match within `input`. It exposes the match range and a group
 * list that is built on first use. next finds the following match with a fresh matcher on the same
 * pattern and input.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
    public GroupOrReversedList groupsCache;
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatchResult(Matcher matcher, CharSequence charSequence) {
        charSequence.getClass();
        this.matcher = matcher;
        this.input = charSequence;
    }

    public final IndexRange getRange() {
        Matcher matcher = this.matcher;
        return MathUtils.range(matcher.start(), matcher.end());
    }

    public final RegexMatchResult next() {
        Matcher matcher = this.matcher;
        // An empty match advances by one so the search cannot stall.
        int iEnd = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence charSequence = this.input;
        // Only a start past the end gives null; a start equal to the length is still searched, so
        // an empty match at the end can be found.
        if (iEnd > charSequence.length()) {
            return null;
        }
        // A new matcher is used so this result's start and end are not moved by the next search.
        Matcher nextMatcher = matcher.pattern().matcher(charSequence);
        nextMatcher.getClass();
        return RegexMatcherUtils.findNext(nextMatcher, iEnd, charSequence);
    }

    public final List getGroups() {
        // Created on the first call and returned again on later calls.
        if (this.groupsCache == null) {
            this.groupsCache = new GroupOrReversedList(this);
        }
        GroupOrReversedList groupOrReversedList = this.groupsCache;
        groupOrReversedList.getClass();
        return groupOrReversedList;
    }
}
