/*
 * Hostname verifier that checks a TLS peer's first certificate against the host using its subject
 * alternative names only. verify rejects hosts that are not single-byte text, then passes the
 * certificate to verifyHostname. verifyHostname compares IP hosts with the certificate's IP
 * entries and other hosts with its DNS entries, allowing one leading wildcard label.
 * subjectAltNames extracts names of one type, and isAsciiOnly decides by UTF-8 size whether a host
 * may be lowercased or accepted.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class StrictHostnameVerifier implements HostnameVerifier {
    public static final StrictHostnameVerifier INSTANCE = new StrictHostnameVerifier();

    /**
     * Keeps entries whose first element equals the given type and whose second element is
     * non-null, cast to String; a certificate with no such names, or one that fails to parse,
     * yields if0.e.
     */
    public static List subjectAltNames(X509Certificate x509Certificate, int type) {
        List list;
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                list = new ArrayList();
                for (List<?> entry : subjectAlternativeNames) {
                    // Entries with fewer than two elements, or of another type, are skipped.
                    if (entry != null && entry.size() >= 2 && CaseInsensitiveCompare.objectsEqual(entry.get(0), Integer.valueOf(type))) {
                        Object obj = entry.get(1);
                        if (obj == null) {
                            continue;
                        } else {
                            String name = (String) obj;
                            list.add(name);
                        }
                    }
                }
            } else {
                list = null;
            }
            if (list != null) {
                return list;
            }
            return if0.e;
        } catch (CertificateParsingException e) {
            return if0.e;
        }
    }

    public static boolean verifyHostname(String host, X509Certificate x509Certificate) {
        host.getClass();
        if (IpAddressMatcher.DEFAULT.isIpAddress(host)) {
            // IP addresses are compared in canonical form against the certificate's IP entries.
            String canonicalHost = y30.T(host);
            // Type 7 is the iPAddress kind of X.509 subject alternative names; with no such
            // entries no IP host can match.
            List ipAddresses = subjectAltNames(x509Certificate, 7);
            if (ipAddresses.isEmpty()) {
                return false;
            }
            Iterator it = ipAddresses.iterator();
            do {
                if (!it.hasNext()) {
                    return false;
                }
            } while (!CaseInsensitiveCompare.objectsEqual(canonicalHost, y30.T((String) it.next())));
        } else {
            if (isAsciiOnly(host)) {
                // Locale.US keeps lowercasing independent of the device locale; hosts with
                // non-ASCII text keep their case.
                host = host.toLowerCase(Locale.US);
            }
            // Type 2 is the dNSName kind of X.509 subject alternative names.
            List dnsNames = subjectAltNames(x509Certificate, 2);
            if (dnsNames.isEmpty()) {
                return false;
            }
            Iterator it = dnsNames.iterator();
            boolean matches;
            do {
                if (!it.hasNext()) {
                    return false;
                }
                String pattern = (String) it.next();
                matches = false;
                // An empty name, or one starting with a dot, never matches, whether it is the host
                // or the pattern.
                if (host.length() != 0 && !host.startsWith(".") && !ft2.u(host, "..", false) && pattern != null && pattern.length() != 0
                        && !pattern.startsWith(".") && !ft2.u(pattern, "..", false)) {
                    // When the check is false a dot is appended; the pattern gets the same
                    // treatment below, so both are compared in the same dotted form.
                    String absoluteHost = ft2.u(host, ".", false) ? host : host.concat(".");
                    if (!ft2.u(pattern, ".", false)) {
                        pattern = pattern.concat(".");
                    }
                    if (isAsciiOnly(pattern)) {
                        pattern = pattern.toLowerCase(Locale.US);
                    }
                    if (!ys2.D(pattern, "*", false)) {
                        matches = absoluteHost.equals(pattern);
                    } else if (pattern.startsWith("*.") && ys2.H(pattern, '*', 1, 4) == -1 && absoluteHost.length() >= pattern.length()
                            && !"*.".equals(pattern)) {
                        // A wildcard covers exactly one leftmost label.
                        String suffix = pattern.substring(1);
                        if (ft2.u(absoluteHost, suffix, false)) {
                            int prefixLength = absoluteHost.length() - suffix.length();
                            matches = prefixLength <= 0 || ys2.L(absoluteHost, '.', prefixLength - 1, 4) == -1;
                        }
                    }
                }
            } while (!matches);
        }
        return true;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession sSLSession) {
        str.getClass();
        sSLSession.getClass();
        // Non-ASCII hosts are rejected outright, and an SSLException while reading the peer
        // certificates also yields false.
        if (!isAsciiOnly(str)) {
            return false;
        }
        try {
            // Only the first peer certificate, the peer's own, is checked.
            Certificate certificate = sSLSession.getPeerCertificates()[0];
            certificate.getClass();
            return verifyHostname(str, (X509Certificate) certificate);
        } catch (SSLException e) {
            return false;
        }
    }

    /**
     * Returns true when the UTF-8 size equals the char count: "abc" gives 3 and 3, "é" gives 2
     * bytes for one char, and a surrogate pair gives 4 bytes for two chars.
     */
    public static boolean isAsciiOnly(String str) {
        int length = str.length();
        int endIndex = str.length();
        if (endIndex < 0) {
            FormatCheck.fail(FormatUtil.format(endIndex, "endIndex < beginIndex: ", " < 0"));
            return false;
        }
        if (endIndex <= str.length()) {
            // Counts the UTF-8 encoded size; it equals the char count only for ASCII text.
            long byteCount = 0;
            int i = 0;
            while (i < endIndex) {
                char charAt = str.charAt(i);
                if (charAt < 128) {
                    byteCount++;
                } else {
                    long charBytes;
                    if (charAt < 2048) {
                        charBytes = 2L;
                    } else {
                        // A lone surrogate with no valid partner adds a single byte, so by itself
                        // it does not make the sizes differ.
                        if (charAt >= 55296 && charAt <= 57343) {
                            int next = i + 1;
                            char low = next < endIndex ? str.charAt(next) : '\0';
                            if (charAt <= 56319 && low >= 56320 && low <= 57343) {
                                byteCount += 4;
                                i += 2;
                                continue;
                            }
                            byteCount++;
                            i = next;
                            continue;
                        }
                        charBytes = 3L;
                    }
                    byteCount += charBytes;
                }
                i++;
            }
            return length == ((int) byteCount);
        }
        FormatCheck.checkBounds(endIndex, str.length(), " > ", "endIndex > string.length: ");
        return false;
    }
}
