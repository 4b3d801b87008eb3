/*
 * Implements several measure policies in one class, chosen by kind; the eight static instances
 * hold kinds 0 to 7, and measure always ends in scope.layout with a width, a height and a
 * placement object. Some kinds measure every child with the incoming constraints and size to the
 * largest child; others leave children unmeasured and size from the constraints alone. Which kind
 * each constant holds is set in the static block, and kind 7 has no case of its own, so it uses
 * the default branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicies implements LayoutPolicy {

  public static final MeasurePolicies MAX_CHILDREN;
  public static final MeasurePolicies MAX_CHILDREN_FLOW;
  public static final MeasurePolicies SINGLE_CHILD;
  public static final MeasurePolicies SIZE_FROM_CHILDREN;
  public static final MeasurePolicies CHILD_LIST;
  public static final MeasurePolicies EMPTY_FILL;
  public static final MeasurePolicies FIXED_SIZE;
  public static final MeasurePolicies PROPORTIONAL;
  public static final FixedSizeNode FIXED_SIZE_NODE;
  public final int kind;

  static {
    MeasurePolicies measurePolicies0 = new MeasurePolicies(0);
    MAX_CHILDREN = measurePolicies0;
    MeasurePolicies measurePolicies1 = new MeasurePolicies(1);
    SINGLE_CHILD = measurePolicies1;
    MeasurePolicies measurePolicies2 = new MeasurePolicies(2);
    CHILD_LIST = measurePolicies2;
    MeasurePolicies measurePolicies3 = new MeasurePolicies(3);
    FIXED_SIZE = measurePolicies3;
    MeasurePolicies measurePolicies4 = new MeasurePolicies(4);
    PROPORTIONAL = measurePolicies4;
    // One shared node, used only by kind 4; kinds 3, 5 and the default branch build a fresh
    // FixedSizeNode(20) on each call.
    FixedSizeNode fixedSizeNode = new FixedSizeNode(20);
    FIXED_SIZE_NODE = fixedSizeNode;
    MeasurePolicies measurePolicies5 = new MeasurePolicies(5);
    MAX_CHILDREN_FLOW = measurePolicies5;
    MeasurePolicies measurePolicies6 = new MeasurePolicies(6);
    SIZE_FROM_CHILDREN = measurePolicies6;
    MeasurePolicies measurePolicies7 = new MeasurePolicies(7);
    EMPTY_FILL = measurePolicies7;
  }

  public MeasurePolicies(int kind) {
    this.kind = kind;
  }

  @Override
  public final LayoutResult measure(MeasureContext scope, List measurables, long constraints) {
    Alignments intSize0 = Alignments.NONE;
    // Kind 7 and any unknown kind fall to the default branch.
    switch(kind) {
      case 0: {
        ArrayList placeables = new ArrayList<>(measurables.size());
        int size = measurables.size();
        int width = 0;
        int height = 0;
        // Each child gets the same constraints, and the size is the maximum on each axis: children
        // of 100x40 and 60x80 give 100x80.
        for(int index = 0; index < size; ++index) {
          PlacedChild placeable = ((MeasurableChild)measurables.get(index)).measure(constraints);
          width = Math.max(width, placeable.width);
          height = Math.max(height, placeable.height);
          placeables.add(placeable);
        }
        // With no children, the node takes the maximum width and height from the constraints
        // rather than 0x0.
        if(measurables.isEmpty()) {
          width = MathUtils.maxWidth(constraints);
          height = MathUtils.maxHeight(constraints);
        }
        return scope.layout(width, height, intSize0, new ListPlacement(0, placeables));
      }
      case 1: {
        int count = measurables.size();
        // Every inner case returns, so control never falls through into case 3.
        switch(count) {
          case 0: {
            // With no children the layout is 0x0, with a placement that places nothing.
            return scope.layout(0, 0, intSize0, NoOpPlacement.INSTANCE);
          }
          case 1: {
            MeasurableChild measurable0 = (MeasurableChild)measurables.get(0);
            PlacedChild placeable0 = measurable0.measure(constraints);
            // A single child sets the size directly, and no list is built.
            return scope.layout(placeable0.width, placeable0.height, intSize0, new PlacementAction(0, placeable0));
          }
          default: {
            ArrayList placeables = new ArrayList<>(measurables.size());
            int size = measurables.size();
            int width = 0;
            int height = 0;
            for(int index = 0; index < size; ++index) {
              PlacedChild placeable = ((MeasurableChild)measurables.get(index)).measure(constraints);
              width = Math.max(width, placeable.width);
              height = Math.max(height, placeable.height);
              placeables.add(placeable);
            }
            return scope.layout(width, height, intSize0, new PlacementAction(1, placeables));
          }
        }
      }
      case 3: {
        // Kinds 3 and 5 behave the same: maximum size from the constraints, a new
        // FixedSizeNode(20), and children left unmeasured.
        return scope.layout(MathUtils.maxWidth(constraints), MathUtils.maxHeight(constraints), intSize0, new FixedSizeNode(20));
      }
      case 4: {
        // Size comes from the constraints' fixed width and height; children are not measured.
        return scope.layout(MathUtils.fixedWidth(constraints), MathUtils.fixedHeight(constraints), intSize0, FIXED_SIZE_NODE);
      }
      case 6: {
        ArrayList placeables = new ArrayList<>(measurables.size());
        int size = measurables.size();
        int width = 0;
        int height = 0;
        for(int index = 0; index < size; ++index) {
          PlacedChild placeable = ((MeasurableChild)measurables.get(index)).measure(constraints);
          width = Math.max(width, placeable.width);
          height = Math.max(height, placeable.height);
          placeables.add(placeable);
        }
        // Unlike kind 0, an empty list leaves the size at 0x0.
        return scope.layout(width, height, intSize0, new ListPlacement(4, placeables));
      }
      case 2: {
        ArrayList placeables = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for(int index = 0; index < size; ++index) {
          // Children are measured and placed, but the node's size comes from the constraints, not
          // from the children.
          placeables.add(((MeasurableChild)measurables.get(index)).measure(constraints));
        }
        return scope.layout(MathUtils.fixedWidth(constraints), MathUtils.fixedHeight(constraints), intSize0, new ListPlacement(1, placeables));
      }
      case 5: {
        return scope.layout(MathUtils.maxWidth(constraints), MathUtils.maxHeight(constraints), intSize0, new FixedSizeNode(20));
      }
      default: {
        // Each axis uses its fixed constraint when there is one, else 0: a fixed width of 200 with
        // an open height gives 200x0.
        int width = (MathUtils.hasFixedWidth(constraints) ? MathUtils.fixedWidth(constraints) : 0);
        int height = (MathUtils.hasFixedHeight(constraints) ? MathUtils.fixedHeight(constraints) : 0);
        return scope.layout(width, height, intSize0, new FixedSizeNode(20));
      }
    }
  }
}
