/*
 * Keeps waiting requests in an aj1 created with room for 16 entries. cancelAll hands a
 * CancellationException to each request's continuation. resumeAll resumes each continuation with
 * the unit value and then calls requests.g().
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class PendingRequestQueue {
    public final aj1 requests;

    /**
     * i equal to 1 backs the store with s61 slots and any other value with j20 slots. Both methods
     * cast the entries to j20.
     */
    public PendingRequestQueue(int i) {
        switch (i) {
            case 1:
                this.requests = new aj1(new s61[16]);
                return;
            default:
                this.requests = new aj1(new j20[16]);
                return;
        }
    }

    public void cancelAll(CancellationException cause) {
        aj1 requests = this.requests;
        int size = requests.g;
        // Continuations are copied out first, so cancelling works on a fixed snapshot of the first
        // g entries. If entries are still counted afterwards, this is reported through mz0.c.
        rt[] continuations = new rt[size];

        for (int i = 0; i < size; i++) {
            continuations[i] = ((j20) requests.e[i]).b;
        }

        for (rt continuation : continuations) {
            continuation.o(cause);
        }

        if (requests.g != 0) {
            mz0.c("uncancelled requests present");
        }
    }

    public void resumeAll() {
        aj1 requests = this.requests;
        v01 range = w30.V(0, requests.g);
        int i = range.e;
        int last = range.f_2;

        if (i <= last) {
            while (true) {
                ((j20) requests.e[i]).b.g(u33.a);
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        requests.g();
    }
}
