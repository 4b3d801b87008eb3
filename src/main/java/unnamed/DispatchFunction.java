/*
 * Packs several two-argument callbacks into one class; $id, fixed at construction, selects the
 * branch, and each branch casts the stored payload to the type it needs. Case 0 merges a set into
 * an AtomicReference with a compare-and-set retry loop. Cases 1 and 2 search text from a start
 * index for any of several strings or characters and return a position with a match length. Cases
 * 3 and 4 read a classification label or an action title between composer calls, case 5 forwards
 * to the payload, case 6 turns update info into a success or failure result, and the last two
 * compute an offset from an alignment and a size.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import com.lorvevia.app.data.UpdateInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchFunction implements in0 {
    public final int $id;
    public final Object payload;

    /**
     * i is ignored and case 5 is always selected, so the payload must be the fz2 that case casts
     * to.
     */
    public DispatchFunction(fz2 pullRefreshState, int i) {
        this.$id = 5;
        this.payload = pullRefreshState;
    }

    /**
     * Any id outside 0 through 7 falls to the default branch, which needs a b9 payload.
     */
    public DispatchFunction(int i, Object obj) {
        this.$id = i;
        this.payload = obj;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        u33 unit = u33.a;
        switch (this.$id) {
            case 0: {
                iq2 payload = (iq2) this.payload;
                Set notification = (Set) obj;
                mp2 it = (mp2) obj2;
                // The new value depends on what is stored. Null is replaced by the incoming set
                // itself, while a Set or a List is combined with it through the zv and yv helpers.
                // Any other content ends in the unreachable path and returns null.
                AtomicReference atomicReference = payload.b;
                retry:
                while (true) {
                    Object current = atomicReference.get();
                    Collection updated;
                    if (current == null) {
                        updated = (Collection) notification;
                    } else if (current instanceof Set) {
                        updated = zv.M(new Set[]{(Set) current, notification});
                    } else if (current instanceof List) {
                        updated = yv.I0((Collection) current, zv.L(notification));
                    } else {
                        tz.b("Unexpected notification");
                        CoroutineErrors.unreachable();
                        return null;
                    }
                    // compareAndSet compares by reference. If it fails while the reference still
                    // holds current, only the swap is retried; the whole merge is redone only when
                    // another value has been stored.
                    while (!atomicReference.compareAndSet(current, updated)) {
                        // another writer changed the value: start over with the new one
                        if (atomicReference.get() != current) {
                            continue retry;
                        }
                    }
                    // The callback on payload.a runs only after a successful swap, and only when
                    // payload.b() returns true.
                    if (payload.b()) {
                        payload.a.invoke(new wp1(11, payload));
                    }
                    return unit;
                }
            }
            case 1: {
                List list = (List) this.payload;
                CharSequence $this$findAnyOf = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                a02 pair;
                found:
                {
                    // With exactly one candidate, the search is delegated to ys2.I and a negative
                    // result is treated as no match.
                    if (list.size() == 1) {
                        String str = (String) yv.L0(list);
                        int index = ys2.I($this$findAnyOf, str, startIndex, false, 4);
                        if (index >= 0) {
                            pair = new a02(Integer.valueOf(index), str);
                        } else {
                            pair = null;
                        }
                    } else {
                        // A negative start is clamped to 0. The scan moves by range.g and stops
                        // after range.f_2. If the start already lies beyond that bound in the
                        // direction of the step, the guard skips the loop and the result is null.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        v01 range = new x01(startIndex, $this$findAnyOf.length(), 1);
                        int step = range.g;
                        int last = range.f_2;
                        if ($this$findAnyOf instanceof String) {
                            if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                                while (true) {
                                    // At each position the candidates are tried in list order and
                                    // the first match wins. For example, if both "a" and "ab"
                                    // match at index 3, whichever comes first in the list is
                                    // reported.
                                    Iterator it2 = list.iterator();
                                    Object candidate;
                                    while (true) {
                                        if (it2.hasNext()) {
                                            candidate = it2.next();
                                            String str2 = (String) candidate;
                                            // regionMatches compares the whole candidate with the
                                            // text at startIndex, case-sensitively, and returns
                                            // false when the candidate would run past the end of
                                            // the text.
                                            if (str2.regionMatches(0, (String) $this$findAnyOf, startIndex, str2.length())) {
                                                break;
                                            }
                                        } else {
                                            candidate = null;
                                            break;
                                        }
                                    }
                                    String str3 = (String) candidate;
                                    if (str3 != null) {
                                        pair = new a02(Integer.valueOf(startIndex), str3);
                                        break found;
                                    } else if (startIndex == last) {
                                        break;
                                    } else {
                                        startIndex += step;
                                    }
                                }
                            }
                            pair = null;
                        } else {
                            // Text that is not a String is matched with ys2.N in place of
                            // regionMatches. The scan order and the first-match rule are the same.
                            if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                                while (true) {
                                    Iterator it3 = list.iterator();
                                    Object candidate;
                                    while (true) {
                                        if (it3.hasNext()) {
                                            candidate = it3.next();
                                            String str4 = (String) candidate;
                                            if (ys2.N(str4, 0, $this$findAnyOf, startIndex, str4.length(), false)) {
                                                break;
                                            }
                                        } else {
                                            candidate = null;
                                            break;
                                        }
                                    }
                                    String str5 = (String) candidate;
                                    if (str5 != null) {
                                        pair = new a02(Integer.valueOf(startIndex), str5);
                                        break found;
                                    } else if (startIndex == last) {
                                        break;
                                    } else {
                                        startIndex += step;
                                    }
                                }
                            }
                            pair = null;
                        }
                    }
                }
                if (pair != null) {
                    // The first part of pair is kept and the matched string is replaced by its
                    // length. For example, a match of "ab" yields length 2, so callers get a
                    // position and a length rather than the text.
                    return new a02(pair.e, Integer.valueOf(((String) pair.f).length()));
                }
                return null;
            }
            case 2: {
                char[] payload2 = (char[]) this.payload;
                CharSequence $this$indexOf = (CharSequence) obj;
                int startIndex2 = (Integer) obj2;
                int index = ys2.J($this$indexOf, payload2, startIndex2, false);
                if (index >= 0) {
                    // A single character always matches with length 1, hence the fixed second
                    // value.
                    return new a02(Integer.valueOf(index), Integer.valueOf(1));
                }
                return null;
            }
            case 3: {
                TextClassification textClassification = (TextClassification) this.payload;
                lp0 composer = (lp0) obj;
                // The label is read between composer.X with a fixed number and composer.p(false).
                // String.valueOf turns a null label into the text "null".
                composer.X(950061013);
                String label = String.valueOf(textClassification.getLabel());
                composer.p(false);
                return label;
            }
            case 4: {
                RemoteAction action = (RemoteAction) this.payload;
                lp0 composer = (lp0) obj;
                // This uses the same composer bracketing as case 3, here around reading the action
                // title.
                composer.X(-1376593684);
                String title = action.getTitle().toString();
                composer.p(false);
                return title;
            }
            case 5: {
                fz2 pullRefreshState = (fz2) this.payload;
                lp0 composer = (lp0) obj;
                // The payload's a method receives c40.e0(1) and the composer. obj2 is not used and
                // unit is returned.
                pullRefreshState.a(c40.e0(1), composer);
                return unit;
            }
            case 6: {
                UpdateRepository repository = (UpdateRepository) this.payload;
                UpdateInfo versionInfo = (UpdateInfo) obj;
                String currentVersion = (String) obj2;
                ArrayList errors = new ArrayList();
                // Each of the four checks adds its own message, so every failure is collected
                // rather than only the first. A version code of 0 or below fails.
                if (versionInfo.getVersionName().length() == 0) {
                    errors.add("\u7248\u672c\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
                }
                if (versionInfo.getVersionCode() <= 0) {
                    errors.add("\u7248\u672c\u4ee3\u7801\u5fc5\u987b\u5927\u4e8e0");
                }
                if (versionInfo.getDownloadUrl().length() == 0) {
                    errors.add("\u4e0b\u8f7d\u94fe\u63a5\u4e0d\u80fd\u4e3a\u7a7a");
                }
                if (versionInfo.getUpdateLog().length() == 0) {
                    errors.add("\u66f4\u65b0\u65e5\u5fd7\u4e0d\u80fd\u4e3a\u7a7a");
                }
                UpdateConfigValidation validation;
                if (errors.isEmpty()) {
                    versionInfo.getVersionName();
                    validation = UpdateConfigValid.INSTANCE;
                } else {
                    errors.toString();
                    validation = new UpdateConfigInvalid(errors);
                }
                Object result = null;
                if (validation instanceof UpdateConfigValid) {
                    result = new UpdateCheckSuccess(versionInfo);
                } else if (validation instanceof UpdateConfigInvalid) {
                    ArrayList invalid = ((UpdateConfigInvalid) validation).errors;
                    Objects.toString(invalid);
                    // A single error becomes one prefix followed by that error. Two or more errors
                    // are joined one per line under a different heading through yv.E0; for
                    // example, two failed checks give the heading plus two lines.
                    String message = invalid.size() == 1 ? "\u914d\u7f6e\u9519\u8bef: " + yv.y0(invalid)
                            : "\u914d\u7f6e\u5b58\u5728\u591a\u4e2a\u9519\u8bef:\n"
                            .concat(yv.E0(invalid, "\n", null, null, new zi2(17), 30));
                    result = new UpdateCheckFailure(new Exception(message));
                } else {
                    Log2.noWhenBranch();
                }
                return result;
            }
            case 7: {
                qp alignment = (qp) this.payload;
                b11 size = (b11) obj;
                g51 layoutDirection = (g51) obj2;
                // Only the low 32 bits of size.a are passed, together with 0, to alignment.a, and
                // the result is also cut to its low 32 bits. layoutDirection is not used in this
                // case.
                long offset = alignment.a(0, (int) (size.a & 0xffffffffL)) & 0xffffffffL;
                return new u01(offset);
            }
            default: {
                b9 alignment = (b9) this.payload;
                b11 size = (b11) obj;
                g51 layoutDirection = (g51) obj2;
                // Unlike case 7, the full size.a and the layout direction are passed, and the
                // result is used without masking.
                long offset = alignment.a(0L, size.a, layoutDirection);
                return new u01(offset);
            }
        }
    }
}
