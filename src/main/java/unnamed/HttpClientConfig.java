/*
 * Collects default settings for an HTTP client. These are a pool object holding three empty
 * ArrayDeques, empty interceptor lists, and retry and both redirect flags on. It also takes shared
 * policy objects from NetworkHolder, the default socket factory, the HttpDefaults protocol and
 * connection-spec lists, and 10000 for each timeout. Every field is final except the three
 * timeouts, which can be changed after construction.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

public final class HttpClientConfig {
    public final ra0 dispatcherPool;
    public final Asn1OutputStream interceptorChain;
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public final Log2 eventListenerFactory;
    public final boolean retryOnFailure;
    public final NetworkHolder protocolPolicy;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final NetworkHolder cookieStyle;
    public final NetworkHolder authStyle;
    public final NetworkHolder proxyStyle;
    public final SocketFactory socketFactory;
    public final List protocols;
    public final List connectionSpecs;
    public final ProxySelection proxySelector;
    public final CookiePolicy cookieJar;
    public int connectTimeoutMillis;
    public int readTimeoutMillis;
    public int writeTimeoutMillis;

    public HttpClientConfig() {
        ra0 pool = new ra0();
        pool.f_2 = new ArrayDeque<>();
        pool.g = new ArrayDeque<>();
        pool.h = new ArrayDeque<>();
        this.dispatcherPool = pool;
        this.interceptorChain = new Asn1OutputStream(7);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        this.eventListenerFactory = new Log2(19);
        this.retryOnFailure = true;
        this.protocolPolicy = NetworkHolder.defaultProtocolPolicy;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieStyle = NetworkHolder.defaultCookieStyle;
        this.authStyle = NetworkHolder.defaultAuthStyle;
        // proxyStyle is the very same object as protocolPolicy, not a separate default.
        this.proxyStyle = this.protocolPolicy;
        this.socketFactory = SocketFactory.getDefault();
        // Both lists are the HttpDefaults instances assigned directly, so every config shares
        // them.
        this.protocols = HttpDefaults.PROTOCOLS;
        this.connectionSpecs = HttpDefaults.CONNECTION_SPECS;
        this.proxySelector = ProxySelection.INSTANCE;
        this.cookieJar = CookiePolicy.DEFAULT;
        this.connectTimeoutMillis = 10000;
        this.readTimeoutMillis = 10000;
        this.writeTimeoutMillis = 10000;
    }
}
