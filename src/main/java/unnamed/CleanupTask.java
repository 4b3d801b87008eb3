/*
 * Performs one run of a task whose work depends on kind: 0 calls into an fw0 peer, 1 sweeps a d82
 * connection pool and closes its longest-idle connection, and any other kind calls an Action. The
 * target is cast according to kind, so the two constructor arguments must agree. The second
 * constructor fixes kind 1 for a pool.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class CleanupTask extends NamedTask {
    public final int kind;
    public final Object target;

    public CleanupTask(String name, Object target, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long runOnce() {
        long result;
        switch (this.kind) {
            case 0:
                fw0 peer = (fw0) this.target;
                // getClass() here and on the later targets throws NullPointerException for a null
                // reference before any work is done.
                peer.getClass();
                try {
                    // lets the IOException handler compile when the write does not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    peer.A.r(2, 0, false);
                } catch (IOException e) {
                    // An IOException from the call goes to peer.b instead of escaping, and the
                    // step still returns -1.
                    peer.b(2, 2, e);
                }
                result = -1L;
                break;
            case 1:
                d82 pool = (d82) this.target;
                long nanoTime = System.nanoTime();
                long longestIdleDuration = Long.MIN_VALUE;
                PoolConnection connection = null;
                int inUse = 0;
                int idle = 0;
                for (PoolConnection pold : (ConcurrentLinkedQueue<PoolConnection>) pool.d) {
                    pold.getClass();
                    synchronized (pold) {
                        // A positive result from pool.b counts the connection as in use. Every
                        // other connection is an idle candidate, and the one with the largest
                        // nanoTime - q is kept.
                        int inUseCount = pool.b(pold, nanoTime);
                        if (inUseCount > 0) {
                            inUse++;
                        } else {
                            idle++;
                            long idleDuration = nanoTime - pold.q;
                            if (idleDuration > longestIdleDuration) {
                                connection = pold;
                                longestIdleDuration = idleDuration;
                            }
                        }
                    }
                }

                // When more than five connections are idle, a candidate has always been recorded,
                // so connection is set here.
                if (longestIdleDuration >= pool.a || idle > 5) {
                    // evict the connection that has been idle the longest
                    connection.getClass();
                    synchronized (connection) {
                        boolean isEmpty = connection.p.isEmpty();
                        if (!isEmpty) {
                            return 0L;
                        }
                        // longestIdleDuration was nanoTime - q at scan time, so the sum differs
                        // only if q changed after the scan. In that case the connection is left
                        // open and 0 is returned.
                        if (connection.q + longestIdleDuration != nanoTime) {
                            return 0L;
                        }
                        connection.j = true;
                        pool.d.remove(connection);
                    }
                    Socket socket = connection.d;
                    socket.getClass();
                    SocketUtils.e(socket);
                    if (pool.d.isEmpty()) {
                        pool.b.a();
                    }
                    result = 0L;
                } else {
                    // Otherwise the result is the time until the oldest idle connection reaches
                    // pool.a: with pool.a at 300 and 120 idle, 180 is returned. With only in-use
                    // connections a full pool.a is returned, and an empty pool gives -1.
                    if (idle > 0) {
                        result = pool.a - longestIdleDuration;
                    } else {
                        if (inUse > 0) {
                            result = pool.a;
                        } else {
                            result = -1L;
                        }
                    }
                }
                break;
            default:
                Action action = (Action) this.target;
                action.b();
                result = -1L;
                break;
        }
        return result;
    }

    public CleanupTask(d82 pool, String name) {
        super(name, true);
        this.kind = 1;
        this.target = pool;
    }
}
