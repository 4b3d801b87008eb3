/*
 * Answers selection queries for one selectable text item identified by kind: the whole-text
 * selection, the text itself, and the offset for one endpoint of a selection range. Layout data is
 * read fresh on each call from two xg2 holders: toolRequest yields a cz2 and causedBy an f51 that
 * counts only when U() is true. resolveOffset caches one computed bound per cz2 object under the
 * instance's own monitor, and offsetFor passes that bound with the endpoint offset to w30.p before
 * qs2.f builds the result.
 */
package unnamed;

public final class SelectionLayout {
    /**
     * Cached bound, -1 until resolveOffset first runs, and valid only for the cz2 held in
     * actualCausedBy.
     */
    public int MutabilityOwnership;
    public cz2 actualCausedBy;
    public final xg2 causedBy;
    public final jr initializationState;
    public final long kind;
    public final SelectionLayout message;
    public final xg2 toolRequest;
    public final xg2 extraProvider;

    public SelectionLayout(long j, xg2 currentStackTrace, xg2 ongoingCall, xg2 rejectState, jr selected) {
        this.kind = j;
        this.causedBy = currentStackTrace;
        this.toolRequest = ongoingCall;
        this.extraProvider = rejectState;
        this.initializationState = selected;
        // message refers back to this object, so resolveOffset locks on the instance itself.
        this.message = this;
        this.MutabilityOwnership = -1;
    }

    public final long offsetFor(ng2 useSiteSelectionRange, boolean isLeft) {
        mg2 name = useSiteSelectionRange.b;
        mg2 typeDescription = useSiteSelectionRange.a;
        long j = this.kind;
        // An endpoint is handled only when it belongs to this item, meaning its c equals kind.
        // isLeft selects the start endpoint a, otherwise the end endpoint b.
        if ((!isLeft || typeDescription.c == j) && (isLeft || name.c == j) && currentLayout() != null) {
            cz2 actualCausedBy = (cz2) this.toolRequest.b();
            if (actualCausedBy != null) {
                int offset = isLeft ? typeDescription.b : name.b;
                return qs2.f(actualCausedBy, w30.p(offset, 0, resolveOffset(actualCausedBy)), isLeft, useSiteSelectionRange.c);
            }
        }
        // This fixed constant is returned when the endpoint belongs to another item or either
        // layout is missing.
        return 9205357640488583168L;
    }

    public final int resolveOffset(cz2 textLayoutResult) {
        int result;
        synchronized (this.message) {
            // Recomputes only for a different cz2 object, compared by identity; repeated calls
            // with the same object reuse MutabilityOwnership.
            if (this.actualCausedBy != textLayoutResult) {
                int charOffset;
                bh1 layout;
                if (textLayoutResult.d() && !(layout = textLayoutResult.b).c) {
                    // The low 32 bits of c give an int bound. e maps it to an index, which is then
                    // clamped to f - 1; for example, e returning 9 with f = 6 gives 5, and the
                    // loop below may lower it further.
                    charOffset = layout.e((int) (textLayoutResult.c & 4294967295L));
                    int i = textLayoutResult.b.f - 1;
                    if (charOffset > i) {
                        charOffset = i;
                    }
                    // step back to the last line that starts before the visible bound
                    while (charOffset >= 0 && textLayoutResult.b.f(charOffset) >= (int) (textLayoutResult.c & 4294967295L)) {
                        charOffset--;
                    }
                    // If every candidate fails, the loop ends at -1, which is reset to 0.
                    if (charOffset < 0) {
                        charOffset = 0;
                    }
                } else {
                    // Without the bounded case, the last index f - 1 is used.
                    charOffset = textLayoutResult.b.f - 1;
                }
                // The result is stored together with the layout object so that later calls with
                // the same object can skip the work.
                this.MutabilityOwnership = textLayoutResult.b.c(charOffset, true);
                this.actualCausedBy = textLayoutResult;
            }
            result = this.MutabilityOwnership;
        }
        return result;
    }

    public final f51 currentLayout() {
        f51 value1 = (f51) this.causedBy.b();
        // A held f51 whose U() is false is treated as absent.
        if (value1 != null && value1.U()) {
            return value1;
        }
        return null;
    }

    public final ng2 getSelection() {
        cz2 actualCausedBy = (cz2) this.toolRequest.b();
        if (actualCausedBy == null) {
            return null;
        }
        int length = actualCausedBy.a.a.f.length();
        // Spans offsets 0 to length. max keeps the end index at 0 for empty text, so length 0 uses
        // a(0) for both endpoints.
        return new ng2(new mg2(actualCausedBy.a(0), 0, this.kind), new mg2(actualCausedBy.a(Math.max(length - 1, 0)), length, this.kind), false);
    }

    public final oh getTextContent() {
        cz2 actualCausedBy = (cz2) this.toolRequest.b();
        if (actualCausedBy == null) {
            // With no layout yet, an empty oh is returned rather than null.
            return new oh("");
        }
        return actualCausedBy.a.a;
    }
}
