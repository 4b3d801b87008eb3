/*
 * Two list helpers: one appends every item of an Iterable to an ArrayList, the other removes and
 * returns a list's last element, or null when the list is empty.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public abstract class ListUtilsKt extends CollectionHelpers {
	public static void addAllTo(ArrayList arrayList, Iterable iterable) {
		arrayList.getClass();
		iterable.getClass();
		// Collections go through a single addAll call; other iterables are copied one element at a
		// time.
		if(!(iterable instanceof Collection)) {
			for(Object object: iterable) {
				arrayList.add(object);
			}

			return;
		}

		arrayList.addAll(((Collection)iterable));
	}

	public static Object removeLastOrNull(AbstractList abstractList) {
		abstractList.getClass();
		// An empty list returns null before remove is reached.
		if(abstractList.isEmpty()) {
			return null;
		}

		return abstractList.remove(abstractList.size() - 1);
	}
}
