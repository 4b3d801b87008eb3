/*
 * The generic fields serve two layouts, set by which constructor runs. The three-argument
 * constructor keeps the route config and holder, and fills `items` with the proxies to try for the
 * request URI. hasNext then checks `position` against that list and also checks `pending`. The
 * no-argument constructor allocates parallel ProxyRoute, float and byte arrays of 32 slots, and
 * removeItem deletes one route by shifting later entries left in all three arrays, with `position`
 * acting as the live count.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

// Shared holder: the first constructor selects proxies, the second keeps parallel route arrays.
public final class ProxyIterator {
    public Object source;
    public Object values;
    public Object items;
    public Object spare;
    public final Object pending;
    public int position;

    public ProxyIterator(RouteConfig routeConfig, TaggedHolder taggedHolder, RouteContext routeContext) {
        // Calling getClass on taggedHolder, and later on the request, makes a null argument fail
        // here with a NullPointerException.
        taggedHolder.getClass();
        this.source = routeConfig;
        this.values = taggedHolder;
        this.spare = this.items = EmptyLists.INSTANCE;
        this.pending = new ArrayList<>();
        RouteRequest routeRequest = routeConfig.request;
        routeRequest.getClass();
        URI uri = routeRequest.uri();
        List list;
        // A URI without a host gets only NO_PROXY, and the proxy selector is not consulted.
        if (uri.getHost() == null) {
            list = ListFactory.listOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> selected = routeConfig.proxySelector.select(uri);
            // A null or empty selector result also falls back to NO_PROXY, so `items` holds at
            // least one proxy after construction.
            list = (selected != null && !selected.isEmpty()) ? ListFactory.copyOf(selected) : ListFactory.listOf(new Proxy[]{Proxy.NO_PROXY});
        }
        this.items = list;
        this.position = 0;
    }

    public boolean hasNext() {
        // `pending` starts empty; while it holds entries, hasNext stays true even after `position`
        // passes the end of `items`.
        return this.position < ((List) this.items).size() || !((ArrayList) this.pending).isEmpty();
    }

    public void removeItem(ProxyRoute proxyRoute) {
        // Relies on the no-argument layout: `source`, `values` and `items` are the parallel
        // arrays, and `position` is the number of live routes.
        int index = ArrayUtils.indexOfElement((ProxyRoute[]) this.source, proxyRoute);
        if (index >= 0) {
            ProxyRoute[] proxyRouteArr = (ProxyRoute[]) this.source;
            int next = index + 1;
            ArrayUtils.copyObjects(proxyRouteArr, proxyRouteArr, index, next, this.position);
            ProxyRoute[] routes = (ProxyRoute[]) this.source;
            int count = this.position;
            // The last live slot is nulled after the shift so it no longer holds a stale route.
            routes[count - 1] = null;
            float[] fArr = (float[]) this.values;
            // count - next floats move left by one; with 4 routes and index 1, the values at 2..3
            // move to 1..2.
            System.arraycopy(fArr, next, fArr, index, count - next);
            byte[] bArr = (byte[]) this.items;
            ArrayUtils.copyBytes(bArr, bArr, index, next, this.position);
            this.position--;
        }
    }

    public ProxyIterator() {
        // All three arrays have 32 slots, and a route, its float and its byte share one index.
        this.source = new ProxyRoute[32];
        this.values = new float[32];
        this.items = new byte[32];
        RouteQueue routeQueue = QueueFactory.empty;
        this.spare = new RouteQueue();
        this.pending = new RouteQueue();
    }
}
