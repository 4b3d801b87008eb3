/*
 * Orders layout nodes for traversal. collectNodes walks the tree and gathers nodes that pass the
 * filters. Nodes whose semantics flag is set have their children ordered by a recursive sortNodes
 * call, and the result is stored in a NodeMap under the node id. sortNodes groups the collected
 * nodes into rows of vertically overlapping bounds and sorts the rows by position and each row by
 * a direction comparator. It then applies a final sort and splices each grouping node's ordered
 * children back in after it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class LayoutNodeSorter {
    /**
     * Index 0 is built from Transformer.LTR and index 1 from Transformer.RTL. sortNodes picks
     * index rtl ^ 1, so an Rtl layout uses the entry built from LTR.
     */
    public static final Comparator[] sortComparators;
    public static final SortLambda sortLambda;

    static {
        Comparator[] comparators = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            Transformer transformer = i == 0 ? Transformer.LTR : Transformer.RTL;
            comparators[i] = new ComparatorAdapter(4, new ComparatorAdapter(3, transformer));
        }
        sortComparators = comparators;
        sortLambda = new SortLambda(25);
    }

    public static final void collectNodes(LayoutNode layoutNode, ArrayList collected, EntryLoader includeFilter, EntryLoader traverseFilter, NodeMap nodeMap) {
        AccessibilityKey accessibilityKey = SemanticsKeys.key;
        Object obj = layoutNode.attributes.values.get(accessibilityKey);
        // A node without the attribute is treated as not grouping its children.
        if (obj == null) {
            obj = Boolean.FALSE;
        }
        boolean groupsChildren = ((Boolean) obj).booleanValue();
        // A node is collected only if it passes includeFilter and also either groups children or
        // passes traverseFilter.
        if (groupsChildren || ((Boolean) traverseFilter.invoke(layoutNode)).booleanValue()) {
            if (((Boolean) includeFilter.invoke(layoutNode)).booleanValue()) {
                collected.add(layoutNode);
            }
        }
        // A grouping node's children are not flattened into collected. They are ordered separately
        // and stored under the node's id, and sortNodes reinserts them after the top-level
        // ordering.
        if (groupsChildren) {
            nodeMap.put(layoutNode.id, sortNodes(layoutNode, includeFilter, traverseFilter, LayoutNode.childrenOf(7, layoutNode)));
            return;
        }
        List children = LayoutNode.childrenOf(7, layoutNode);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectNodes((LayoutNode) children.get(i), collected, includeFilter, traverseFilter, nodeMap);
        }
    }

    public static final ArrayList sortNodes(LayoutNode layoutNode, EntryLoader includeFilter, EntryLoader traverseFilter, List list) {
        NodeMap emptyMap = NodeMapHolder.EMPTY;
        NodeMap nodeMap = new NodeMap();
        ArrayList collected = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            collectNodes((LayoutNode) list.get(i), collected, includeFilter, traverseFilter, nodeMap);
        }
        int rtl = layoutNode.owner.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        // The capacity of half the node count is only a sizing hint.
        ArrayList rows = new ArrayList(collected.size() / 2);
        int lastIndex = collected.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                LayoutNode node = (LayoutNode) collected.get(index);
                addToRow: {
                    // The first node always opens a row. Each later node joins the first row, in
                    // list order, whose vertical span overlaps its own, and otherwise opens a new
                    // row.
                    if (index != 0) {
                        float top = node.getBounds().top;
                        float bottom = node.getBounds().bottom;
                        boolean nodeEmpty = top >= bottom;
                        int lastRow = rows.size() - 1;
                        if (lastRow >= 0) {
                            int rowIndex = 0;
                            while (true) {
                                FloatRect rowBounds = (FloatRect) ((RectGroup) rows.get(rowIndex)).bounds;
                                float rowTop = rowBounds.top;
                                float rowBottom = rowBounds.bottom;
                                // join a row whose vertical span overlaps this node
                                if (!nodeEmpty && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    // The row's vertical span shrinks to the overlap, while left
                                    // and right stay as they were. Example: a row spanning 0 to 50
                                    // and a node spanning 20 to 80 overlap because 20 < 50, and
                                    // the row becomes 20 to 50. A node whose top is not above its
                                    // bottom never joins a row.
                                    FloatRect merged = new FloatRect(Math.max(rowBounds.left, 0.0f), Math.max(rowBounds.top, top), Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                                    // The replacement RectGroup shares the old node list, so the
                                    // add below lands in the stored row.
                                    rows.set(rowIndex, new RectGroup(merged, ((RectGroup) rows.get(rowIndex)).nodes));
                                    ((List) ((RectGroup) rows.get(rowIndex)).nodes).add(node);
                                    break addToRow;
                                }
                                if (rowIndex == lastRow) {
                                    break;
                                }
                                rowIndex++;
                            }
                        }
                    }
                    rows.add(new RectGroup(node.getBounds(), ListUtils.arrayListOf(new LayoutNode[]{node})));
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        // Rows are ordered by position first. Each row is then sorted by the direction comparator
        // and appended in turn.
        CollectionSorter.sortWith(rows, Transformer.BY_POSITION);
        ArrayList sorted = new ArrayList();
        Comparator comparator = sortComparators[rtl ^ 1];
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            RectGroup row = (RectGroup) rows.get(i);
            CollectionSorter.sortWith((List) row.nodes, comparator);
            sorted.addAll((Collection) row.nodes);
        }
        CollectionSorter.sortWith(sorted, new ObjectPool(6));
        int position = 0;
        // The bound is re-read each pass because the list grows. A grouping node that fails
        // traverseFilter is removed and its children take its place, while one that passes keeps
        // its place with the children following. Example: [A, G, B] with G mapped to [c1, c2]
        // becomes [A, G, c1, c2, B], or [A, c1, c2, B] when G fails the filter.
        while (position <= sorted.size() - 1) {
            List groupChildren = (List) nodeMap.get(((LayoutNode) sorted.get(position)).id);
            if (groupChildren != null) {
                if (!((Boolean) traverseFilter.invoke(sorted.get(position))).booleanValue()) {
                    sorted.remove(position);
                } else {
                    position++;
                }
                sorted.addAll(position, groupChildren);
                // Skipping past the inserted children keeps them from being expanded again. They
                // were already fully ordered by the recursive sortNodes call.
                position += groupChildren.size();
            } else {
                position++;
            }
        }
        return sorted;
    }
}
