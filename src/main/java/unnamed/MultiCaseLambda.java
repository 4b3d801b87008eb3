/*
 * Packs many small one-argument callbacks into one en0: invoke switches on kind, fixed at
 * construction, and casts the captured values first and second plus the argument obj to whatever
 * types that case needs. Kinds 0 through 28 have their own cases, and every other kind falls to
 * the default text handler. Most cases act for their side effects and return u33.a, while some
 * build and return a new object such as a jm, an uz0, a ti, a p81 or a Boolean. The instance's own
 * fields are final, so repeated calls always see the same captured pair.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiCaseLambda implements en0 {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind to 11 and keeps the anchor state and the layout; the dd0 argument is not stored.
     */
    public MultiCaseLambda(f70 anchorState, dd0 ignored, os1 layout) {
        this.kind = 11;
        this.first = anchorState;
        this.second = layout;
    }

    /**
     * caseKey selects the branch in invoke, so first and second must match the types that branch
     * casts to, or a non-null mismatch makes invoke throw ClassCastException.
     */
    public MultiCaseLambda(int caseKey, Object first, Object second) {
        this.kind = caseKey;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Passes the captured interaction to heldLock.b whatever the Throwable argument holds.
            case 0:
                {
                    yh1 heldLock = (yh1) this.first;
                    s52 interaction = (s52) this.second;
                    Throwable cause = (Throwable) obj;
                    heldLock.b(interaction);
                    return u33.a;
                }
            // Builds a fresh uz0 on each call, pairing owner with an e6 that wraps the source; the
            // scope argument is only cast.
            case 1:
                {
                    c91 owner = (c91) this.first;
                    yc source = (yc) this.second;
                    n40 scope = (n40) obj;
                    e6 factory = new e6(1, source);
                    return new uz0(owner, factory);
                }
            // The position provider is installed on the popup before popup.r runs, then a new
            // ed(0) is returned.
            case 2:
                {
                    a52 popup = (a52) this.first;
                    d52 positionProvider = (d52) this.second;
                    bb0 parentBounds = (bb0) obj;
                    popup.setPositionProvider(positionProvider);
                    popup.r();
                    return new ed(0);
                }
            // The incoming bg1 comes first in the d chain, with extra appended after it, and the
            // combined value goes to node.g0.
            case 3:
                {
                    u51 node = (u51) this.first;
                    bg1 extra = (bg1) this.second;
                    node.g0(((bg1) obj).d(extra));
                    return u33.a;
                }
            case 4:
                {
                    kl target = (kl) this.first;
                    ll pending = (ll) this.second;
                    u92 event = (u92) obj;
                    // target.s is released through b and cleared first, so a later call finds it
                    // null and skips b.
                    k03 attribute = target.s;
                    if (attribute != null) {
                        attribute.b();
                    }
                    target.s = null;
                    a31 job = pending.b;
                    if (job != null) {
                        Object state;
                        // Retries j0 with the current a31.e value while it answers oq.t; oq.r or
                        // oq.s end the call early, any other state goes to job.q, and pending.b is
                        // cleared on both exits.
                        do {
                            state = job.j0(a31.e.get(job), u33.a);
                            if (state == oq.r || state == oq.s) {
                                pending.b = null;
                                return u33.a;
                            }
                        } while (state == oq.t);
                        job.q(state);
                    }
                    pending.b = null;
                    return u33.a;
                }
            // Registers poolable.b with pool.a when that registry exists; otherwise it needs
            // pool.b, builds a up1 entry that is appended to poolable.a's list and registers it
            // with the collector's a(). Both paths return a jm(0) over the same pool and poolable.
            case 5:
                {
                    em pool = (em) this.first;
                    wy poolable = (wy) this.second;
                    bb0 callbackFlow = (bb0) obj;
                    ra0 registry = pool.a;
                    if (registry != null) {
                        ra0.c(registry, poolable.b);
                    } else {
                        aq1 flowCollector = pool.b;
                        // With neither pool.a nor pool.b set, f.r is called with a message and
                        // invoke returns null.
                        if (flowCollector == null) {
                            f.r("Unreachable");
                            return null;
                        }
                        dm closableRegistry = poolable.a;
                        closableRegistry.getClass();
                        vp1 entry = new vp1(closableRegistry, null);
                        up1 item = new up1(closableRegistry, entry);
                        closableRegistry.a.add(item);
                        ra0.c(flowCollector.a(), item);
                    }
                    return new jm(0, pool, poolable);
                }
            case 6:
                {
                    // Places the popup through z22.l on the scope passed in, using the layer's s
                    // value.
                    a32 popup = (a32) this.first;
                    vp layer = (vp) this.second;
                    z22.l((z22) obj, popup, layer.s);
                    return u33.a;
                }
            case 7:
                {
                    // Cases 7 and 8 differ only in what is drawn, the captured rc here and
                    // drawCache.e in case 8; both call drawWithCache.a first and pass the same
                    // trailing arguments.
                    rc outline = (rc) this.first;
                    vr drawStyle = (vr) this.second;
                    w51 drawWithCache = (w51) obj;
                    drawWithCache.a();
                    od0.u(drawWithCache, outline, drawStyle, 0.0F, null, 60);
                    return u33.a;
                }
            case 8:
                {
                    ux1 drawCache = (ux1) this.first;
                    vr drawStyle = (vr) this.second;
                    w51 drawWithCache = (w51) obj;
                    drawWithCache.a();
                    od0.u(drawWithCache, drawCache.e, drawStyle, 0.0F, null, 60);
                    return u33.a;
                }
            case 9:
                {
                    // Removes the captured job through disposableHandle.a.j whatever the Throwable
                    // holds.
                    gr disposableHandle = (gr) this.first;
                    j20 job = (j20) this.second;
                    Throwable cause = (Throwable) obj;
                    disposableHandle.a.j(job);
                    return u33.a;
                }
            case 10:
                {
                    b91 confirmValueChangeState = (b91) this.first;
                    vr segmentedBorderStyle = (vr) this.second;
                    w51 drawWithCache = (w51) obj;
                    drawWithCache.a();
                    // The border is drawn only when s or t of the captured state reads true;
                    // otherwise only drawWithCache.a runs.
                    if ((Boolean) confirmValueChangeState.s.getValue() || (Boolean) confirmValueChangeState.t.getValue()) {
                        od0.f(drawWithCache, segmentedBorderStyle, 0L, 0L, 0.0F, null, 126);
                    }
                    return u33.a;
                }
            case 11:
                {
                    f70 anchorState = (f70) this.first;
                    os1 layout = (os1) this.second;
                    // Each half of scale is read back as float bits: for 0x3F80000040000000L a
                    // Vertical layout takes the low word, 2.0F, and any other layout the high
                    // word, 1.0F; the int cast after the shift keeps just the former high word.
                    long scale = dp1.f(1.0F, ((cc0) obj).a);
                    ad0 defaultValue = bd0.a;
                    // Pick the component along the layout's axis from the packed pair
                    float scaleNeeded = Float.intBitsToFloat((int) (layout == os1.Vertical ? scale & 0xffffffffL : scale >> 32));
                    // The chosen component is the only value handed to anchorState.a.a.
                    anchorState.a.a.invoke(scaleNeeded);
                    return u33.a;
                }
            case 12:
                {
                    a32 placeable = (a32) this.first;
                    hd0 layerSource = (hd0) this.second;
                    z22 contentDrawScope = (z22) obj;
                    contentDrawScope.getClass();
                    // Places placeable via z22.o at offset 0L with the layer source's z value.
                    z22.o(contentDrawScope, placeable, 0L, layerSource.z, 2);
                    return u33.a;
                }
            case 13:
                {
                    yh1 lock = (yh1) this.first;
                    rj0 listener = (rj0) this.second;
                    Throwable cause = (Throwable) obj;
                    // Like case 0, passes the captured listener to lock.b and ignores the
                    // Throwable.
                    lock.b(listener);
                    return u33.a;
                }
            case 14:
                {
                    Context context = (Context) this.first;
                    tm0 onDenied = (tm0) this.second;
                    tm0 onGranted = (tm0) obj;
                    onGranted.getClass();
                    xn2 checker = xn2.a;
                    context.getClass();
                    // When xn2.V() is true onGranted runs; otherwise onDenied runs if supplied,
                    // and only when it is null does w03.d get the context and a fixed message.
                    if (xn2.V()) {
                        onGranted.b();
                    } else if (onDenied != null) {
                        onDenied.b();
                    } else {
                        w03.d(context, "\u6fc0\u6d3b\u65b9\u5f0f");
                    }
                    return u33.a;
                }
            case 15:
                {
                    hs0 scheduler = (hs0) this.first;
                    u80 task = (u80) this.second;
                    Throwable cause = (Throwable) obj;
                    // Cancels the captured task by removing it from scheduler.g's pending
                    // callbacks.
                    scheduler.g.removeCallbacks(task);
                    return u33.a;
                }
            case 16:
                {
                    gu0 countDown = (gu0) this.first;
                    n92 textStyle = (n92) this.second;
                    st0 localContentPadding = (st0) obj;
                    localContentPadding.getClass();
                    // Math.round rounds half up, so a textStyle.c of 12.5F gives 13 and 12.4F
                    // gives 12.
                    int round = Math.round(textStyle.c);
                    countDown.getClass();
                    return gu0.c(localContentPadding, round, textStyle);
                }
            case 17:
                {
                    ez0 isInfo = (ez0) this.first;
                    cz0 info = (cz0) this.second;
                    bb0 layoutInfo = (bb0) obj;
                    // Passes info to isInfo.a.b and sets isInfo.b to TRUE before returning a jm(3)
                    // over the same pair.
                    isInfo.a.b(info);
                    isInfo.b.setValue(Boolean.TRUE);
                    return new jm(3, isInfo, info);
                }
            case 18:
                {
                    vi all = vi.ALL;
                    PackageManager packageManager = (PackageManager) this.first;
                    vi dataType = (vi) this.second;
                    ApplicationInfo appInfo = (ApplicationInfo) obj;
                    String label;
                    try {
                        label = packageManager.getApplicationLabel(appInfo).toString();
                    } catch (Exception e) {
                        // When the label lookup throws, only the ALL data type continues, falling
                        // back to the package name; any other type makes invoke return null.
                        if (dataType != all) {
                            return null;
                        }
                        label = appInfo.packageName;
                    }
                    Drawable icon = null;
                    // The icon is loaded only for ALL, and a failed load leaves it null without
                    // dropping the result.
                    if (dataType == all) {
                        try {
                            icon = packageManager.getApplicationIcon(appInfo);
                        } catch (Exception e) {
                        }
                    }
                    String packageName = appInfo.packageName;
                    boolean enabled = appInfo.enabled;
                    // Suspension state on API 29+, otherwise a disabled package counts as suspended
                    boolean suspended;
                    // Any exception from the fallback lookup as well leaves suspended false.
                    try {
                        if (Build.VERSION.SDK_INT >= 29) {
                            try {
                                suspended = packageManager.isPackageSuspended(packageName);
                            } catch (Exception e) {
                                suspended = !packageManager.getApplicationInfo(packageName, 0).enabled;
                            }
                        } else {
                            suspended = !packageManager.getApplicationInfo(packageName, 0).enabled;
                        }
                    } catch (Exception e) {
                        suspended = false;
                    }
                    // True when either bit of the 0x81 mask is set in the flags.
                    boolean systemApp = (appInfo.flags & 0x81) != 0;
                    return new ti(label, packageName, icon, enabled, suspended, systemApp);
                }
            case 19:
                {
                    pj mode = (pj) this.first;
                    en0 matcher = (en0) this.second;
                    ti appInfo = (ti) obj;
                    appInfo.getClass();
                    boolean systemApp = appInfo.f;
                    boolean matches;
                    // Ordinal 0 accepts every app, 1 asks matcher and casts its answer to Boolean,
                    // 2 keeps non-system apps and 3 system apps; any other ordinal calls sj1.k and
                    // returns null.
                    switch (mode.ordinal()) {
                        case 0:
                            matches = true;
                            break;
                        case 1:
                            matches = (Boolean) matcher.invoke(appInfo);
                            break;
                        case 2:
                            matches = !systemApp;
                            break;
                        case 3:
                            matches = systemApp;
                            break;
                        default:
                            sj1.k();
                            return null;
                    }
                    return matches;
                }
            case 20:
                {
                    a51 pagerState = (a51) this.first;
                    w51 measureContext = (w51) this.second;
                    ((od0) obj).getClass();
                    pagerState.s.getClass();
                    // Only casts and touches its inputs before calling measureContext.a.
                    measureContext.a();
                    return u33.a;
                }
            case 21:
                {
                    f90 layoutDirection = (f90) this.first;
                    en0 block = (en0) this.second;
                    od0 contentDrawScope = (od0) obj;
                    contentDrawScope.getClass();
                    // The previous direction is saved so the finally block restores it even when
                    // block throws, leaving the shared draw context as it was found.
                    f90 previous = contentDrawScope.I().i();
                    contentDrawScope.I().B(layoutDirection);
                    try {
                        block.invoke(contentDrawScope);
                    } finally {
                        contentDrawScope.I().B(previous);
                    }
                    return u33.a;
                }
            case 22:
                {
                    p81 holder = (p81) this.first;
                    bb0 effectScope = (bb0) obj;
                    // Passes second to holder.g.i and returns a jm(4) pairing holder with that
                    // same value.
                    holder.g.i(this.second);
                    return new jm(4, holder, this.second);
                }
            case 23:
                {
                    fd2 source = (fd2) this.first;
                    cd2 bitmapRegionLoader = (cd2) this.second;
                    Map map = (Map) obj;
                    // Builds a new p81 from the source, the argument map and the loader on every
                    // call.
                    return new p81(source, map, bitmapRegionLoader);
                }
            case 24:
                {
                    List items = (List) this.first;
                    wa1 measured = (wa1) this.second;
                    z22 layoutContent = (z22) obj;
                    // xa.w may return null, in which case nothing is placed; otherwise each pair's
                    // e is placed at the offset its f provider yields, or at 0L when f is null.
                    ArrayList lens = xa.w(items, measured.a);
                    if (lens != null) {
                        int size = lens.size();
                        for (int index = 0; index < size; index++) {
                            a02 pair = (a02) lens.get(index);
                            a32 placeable = (a32) pair.e;
                            tm0 offsetProvider = (tm0) pair.f;
                            z22.i(layoutContent, placeable, offsetProvider != null ? ((u01) offsetProvider.b()).a : 0L);
                        }
                    }
                    return u33.a;
                }
            case 25:
                {
                    a32 placeable = (a32) this.first;
                    wf1 progress = (wf1) this.second;
                    z22 contentDrawScope = (z22) obj;
                    contentDrawScope.getClass();
                    z22.l(contentDrawScope, placeable, new uf1(progress, 1));
                    return u33.a;
                }
            case 26:
                {
                    jh1 owner = (jh1) this.first;
                    ti2 entry = (ti2) this.second;
                    // Appends a new gh1 of the argument and the captured entry to owner.d on each
                    // call.
                    owner.d.add(new gh1(obj, entry));
                    return u33.a;
                }
            case 27:
                {
                    String resourceName = (String) this.first;
                    v01 span = (x01) this.second;
                    mi2 tableScope = (mi2) obj;
                    tableScope.getClass();
                    // The label has the form name, e - f: resourceName "res" with e 3 and f 7
                    // gives "res, 3 - 7".
                    ki2.b(tableScope, resourceName + ", " + span.e + " - " + span.f);
                    return u33.a;
                }
            case 28:
                {
                    gp1 anim = (gp1) this.first;
                    a32 placeable = (a32) this.second;
                    z22 contentDrawScope = (z22) obj;
                    boolean flag = anim.u;
                    float start = anim.s;
                    // anim.u picks z22.j over z22.h; both get s and t converted through T on the
                    // draw scope.
                    if (flag) {
                        z22.j(contentDrawScope, placeable, contentDrawScope.T(start), contentDrawScope.T(anim.t));
                    } else {
                        z22.h(contentDrawScope, placeable, contentDrawScope.T(start), contentDrawScope.T(anim.t));
                    }
                    return u33.a;
                }
            default:
                {
                    // Kind 29 and every other unmatched kind land here: an empty string calls
                    // reject.b, any other string goes to resolve.invoke, and a null argument fails
                    // at getClass with NullPointerException.
                    tm0 reject = (tm0) this.first;
                    en0 resolve = (en0) this.second;
                    String text = (String) obj;
                    text.getClass();
                    if (text.length() == 0) {
                        reject.b();
                    } else {
                        resolve.invoke(text);
                    }
                    return u33.a;
                }
        }
    }

}
