/*
 * Pairs a work id with an integer state code. Both fields take part in equality, and toString
 * prints the code as a state name.
 */
package unnamed;

public final class IdAndState {
    public String workId;
    public int workState;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IdAndState) && ComposeUtils.objectsEqual(workId, ((IdAndState) obj).workId) && workState == ((IdAndState) obj).workState;
        }
        return true;
    }

    public final int hashCode() {
        // workId must be non-null here, because its hashCode is called directly; the result is the
        // state's hash plus 31 times the id's hash.
        return MessageBuilder.hashInt(workState) + (workId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("IdAndState(id=").append(workId).append(", state=");
        // Codes 1 to 6 map to ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED and CANCELLED, and any
        // other code, including 0, prints null. For example, id a with state 2 gives
        // IdAndState(id=a, state=RUNNING).
        switch (workState) {
            case 1:
                return append.append("ENQUEUED").append(')').toString();
            case 2:
                return append.append("RUNNING").append(')').toString();
            case 3:
                return append.append("SUCCEEDED").append(')').toString();
            case 4:
                return append.append("FAILED").append(')').toString();
            case 5:
                return append.append("BLOCKED").append(')').toString();
            case 6:
                return append.append("CANCELLED").append(')').toString();
            default:
                return append.append("null").append(')').toString();
        }
    }
}
