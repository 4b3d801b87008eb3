/*
 * View model that maps string keys to s73 stores. When cleared it calls a() on every store and
 * then empties the map; toString prints the identity hash and the keys.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends m73 {

    public static final k80 FACTORY = new k80(1);
    /**
     * Insertion-ordered, so toString lists keys in the order they were added.
     */
    public final LinkedHashMap viewModelStores = new LinkedHashMap<>();

    @Override
    public final void onCleared() {
        LinkedHashMap linkedHashMap = this.viewModelStores;
        for (s73 store : (Collection<s73>) linkedHashMap.values()) {
            store.a();
        }
        // The map is emptied only after the loop has visited every store.
        linkedHashMap.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        Iterator it = this.viewModelStores.keySet().iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            // A separator goes only between keys, so one key "a" prints "ViewModelStores (a)" and
            // an empty map prints "()".
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
