/*
 * Works out bit masks of node kinds for modifier elements and nodes, and applies the matching
 * invalidation to a node and its delegates. calculateNodeKind derives a mask from the node's
 * runtime type and caches it per class in kindCache. calculateAggregateNodeKind ORs masks over a
 * delegation chain. invalidateChildrenKinds splits a requested mask between a delegating node and
 * its delegates, and then calls invalidateNodeKinds. Each bit that invalidateNodeKinds handles is
 * the one calculateNodeKind sets for the type that branch checks. For example, bit 2 goes with
 * IntrinsicMeasurePolicy and bit 0x400 goes with KeyInputNode.
 */
package unnamed;

public abstract class NodeInvalidation {
  /**
   * Shared across all callers, this cache maps a node class to its computed mask. It is only
   * filled by calculateNodeKind.
   */
  public static final NodeKindCache kindCache;

  static {
    NodeKindCache emptyCache = NodeKindCaches.EMPTY;
    kindCache = new NodeKindCache();
  }

  /**
   * A delegating node is invalidated with the requested bits that appear in its aggregateKinds.
   * Its delegates get the remaining bits. For example, selfMask -1 with aggregateKinds 3
   * invalidates the node with 3 and each delegate with ~3. A plain node is limited to its own
   * kindMask.
   */
  public static void invalidateChildrenKinds(
      HeadTag headTag, int selfMask, int invalidationType) {
    if (headTag instanceof DelegatingNode) {
      DelegatingNode delegatingNode = (DelegatingNode) headTag;
      int delegateKinds = delegatingNode.aggregateKinds;
      invalidateNodeKinds(headTag, selfMask & delegateKinds, invalidationType);
      int nonDelegateMask = ~delegateKinds & selfMask;
      HeadTag child = delegatingNode.child;
      while (child != null) {
        invalidateChildrenKinds(child, nonDelegateMask, invalidationType);
        child = child.next;
      }
    } else {
      invalidateNodeKinds(headTag, selfMask & headTag.kindMask, invalidationType);
    }
  }

  public static void invalidateNodeKinds(
      HeadTag headTag, int selfMask, final int invalidationType) {
    // Type 0 does nothing unless the node asks for auto invalidation. Types 1 and 2 always go on
    // to the checks below.
    if (invalidationType == 0 && !headTag.needsAutoInvalidate()) {
      return;
    }

    // Bit 2 invalidates measurement. With type 2 it also releases the node's coordinator.
    if ((selfMask & 2) != 0) {
      if (headTag instanceof IntrinsicMeasurePolicy) {
        DelegatableNodes.invalidateMeasurement((IntrinsicMeasurePolicy) headTag);
        if (invalidationType == 2) {
          DelegatableNodes.requireCoordinator(headTag, 2).onRelease();
        }
      }
    }
    // Type 2 skips positioned and placement invalidation. Type 1 only changes the observer count.
    if ((selfMask & 0x80) != 0 && invalidationType != 2) {
      LayoutNode layoutNode = DelegatableNodes.requireLayoutNode(headTag);
      layoutNode.invalidateOnPositioned();
    }
    if ((0x400000 & selfMask) != 0 && invalidationType != 2) {
      LayoutNode layoutNode = DelegatableNodes.requireLayoutNode(headTag);
      layoutNode.invalidatePlacement(false);
    }
    if ((selfMask & 0x100) != 0) {
      if (headTag instanceof FocusNode) {
        // Type 1 raises the layout node's observer count and type 2 lowers it. Only types other
        // than 2 then go on to try registering.
        if (invalidationType == 1) {
          LayoutNode layoutNode1 = DelegatableNodes.requireLayoutNode(headTag);
          layoutNode1.setGloballyPositionedObserverCount(
              layoutNode1.globallyPositionedObserverCount + 1);
        } else if (invalidationType == 2) {
          LayoutNode layoutNode2 = DelegatableNodes.requireLayoutNode(headTag);
          layoutNode2.setGloballyPositionedObserverCount(
              layoutNode2.globallyPositionedObserverCount - 1);
        }
        if (invalidationType != 2) {
          LayoutNode layoutNode3 = DelegatableNodes.requireLayoutNode(headTag);
          // Registration only happens for an active, unreleased node that is not yet registered
          // and has a non-zero count. It is added to the dispatcher only when the count is
          // positive. invalidatePositions still runs for a negative count.
          if (layoutNode3.globallyPositionedObserverCount != 0
              && !layoutNode3.isDeactivated()
              && !layoutNode3.isReleased()
              && !layoutNode3.isRegisteredForPositioning) {
            DebuggableView owner = (DebuggableView) LayoutNodes.requireOwner(layoutNode3);
            MultiRoleHolder dispatcher = owner.positionTracker.dispatcher;
            if (layoutNode3.globallyPositionedObserverCount > 0) {
              ((ListenerList) dispatcher.primary).add(layoutNode3);
              layoutNode3.isRegisteredForPositioning = true;
            }
            owner.invalidatePositions(null);
          }
        }
      }
    }
    if ((selfMask & 4) != 0) {
      if (headTag instanceof PointerInputNode) {
        NodeInvalidators.invalidate((PointerInputNode) headTag);
      }
    }
    if ((selfMask & 8) != 0) {
      if (headTag instanceof ObserverModifierNode) {
        LayoutNode layoutNode = DelegatableNodes.requireLayoutNode(headTag);
        layoutNode.semanticsInvalidated = true;
      }
    }

    // Both the measure pass and, if present, the lookahead pass have their parent data marked
    // dirty.
    if ((selfMask & 0x40) != 0) {
      if (headTag instanceof LayoutDataNode) {
        LayoutDelegate measureBlocks =
            DelegatableNodes.requireLayoutNode((LayoutDataNode) headTag).layoutDelegate;
        measureBlocks.measurePassDelegate.parentDataDirty = true;
        MeasurePass measurePassDelegate = measureBlocks.lookaheadPassDelegate;
        if (measurePassDelegate != null) {
          measurePassDelegate.parentDataDirty = true;
        }
      }
    }
    if ((selfMask & 0x800) != 0) {
      if (headTag instanceof TraversableNode) {
        TraversableNode traversableNode = (TraversableNode) headTag;
        // The shared result is cleared before the visit, and the walk below only runs if the
        // visitor set it.
        TraversalState.result = null;
        traversableNode.visit(TraversalState.visitor);
        if (TraversalState.result != null) {
          HeadTag root = (HeadTag) traversableNode;
          if (!root.node.isAttached) {
            InvalidNodeLogger.report("visitChildren called on an unattached node");
          }
          // Depth-first walk over the children, queueing every node of kind 0x400.
          ListenerList stack = new ListenerList(new HeadTag[16]);
          HeadTag self = root.node;
          HeadTag firstChild = self.next;
          if (firstChild == null) {
            DelegatableNodes.addLayoutNodeChildren(stack, self);
          } else {
            stack.add(firstChild);
          }
          while (true) {
            int size = stack.size;
            if (size == 0) {
              break;
            }
            size--;
            HeadTag branch = (HeadTag) stack.removeAt(size);
            // A branch whose aggregate mask lacks bit 0x400 cannot hold a key input node, so only
            // its layout children are pushed. Descent stops below any branch that is processed.
            if ((branch.aggregateKindMask & 0x400) == 0) {
              DelegatableNodes.addLayoutNodeChildren(stack, branch);
              continue;
            }
            for (; branch != null; branch = branch.next) {
              if ((branch.kindMask & 0x400) != 0) {
                ListenerList pending = null;
                while (branch != null) {
                  if (branch instanceof KeyInputNode) {
                    KeyInputNode keyInputNode = (KeyInputNode) branch;
                    FocusInvalidationManager manager =
                        ((FocusOwnerImpl)
                                ((DebuggableView) DelegatableNodes.requireOwner(keyInputNode))
                                    .getFocusOwner())
                            .invalidationManager;
                    // add returns false for a node already queued, which avoids scheduling a
                    // second invalidation for the same node.
                    if (manager.keyInputNodes.add(keyInputNode)) {
                      manager.scheduleInvalidation();
                    }
                  } else if ((branch.kindMask & 0x400) != 0 && branch instanceof DelegatingNode) {
                    HeadTag delegate = ((DelegatingNode) branch).child;
                    int matches = 0;
                    for (; delegate != null; delegate = delegate.next) {
                      if ((delegate.kindMask & 0x400) != 0) {
                        // The first matching delegate becomes the next node to handle. From the
                        // second match on, every match, including the first, goes into pending and
                        // is taken back through DelegatableNodes.pop.
                        if (++matches == 1) {
                          branch = delegate;
                        } else {
                          if (pending == null) {
                            pending = new ListenerList(new HeadTag[16]);
                          }
                          if (branch != null) {
                            pending.add(branch);
                            branch = null;
                          }
                          pending.add(delegate);
                        }
                      }
                    }
                    if (matches == 1) {
                      continue;
                    }
                  }
                  branch = DelegatableNodes.pop(pending);
                }
                break;
              }
            }
          }
        }
      }
    }
    if ((selfMask & 0x1000) != 0) {
      if (headTag instanceof ActionCallback2) {
        ActionCallback2 callback = (ActionCallback2) headTag;
        FocusInvalidationManager manager =
            ((FocusOwnerImpl)
                    ((DebuggableView) DelegatableNodes.requireOwner(callback)).getFocusOwner())
                .invalidationManager;
        // As with key input nodes, scheduling only happens when the callback was not already
        // queued.
        if (manager.callbackNodes.add(callback)) {
          manager.scheduleInvalidation();
        }
      }
    }
    if ((selfMask & 0x200000) != 0) {
      // A reset only happens for type 2 and only for a ResettableNode.
      if (headTag instanceof ResettableNode && invalidationType == 2) {
        ((ResettableNode) headTag).reset();
      }
    }
  }

  /**
   * An unattached node is reported but still processed. All bits (-1) are requested with type 0,
   * so only nodes that ask for auto invalidation react.
   */
  public static void autoInvalidateNode(final HeadTag headTag) {
    if (!headTag.isAttached) {
      InvalidNodeLogger.report("autoInvalidateUpdatedNode called on unattached node");
    }
    invalidateChildrenKinds(headTag, -1, 0);
  }

  /**
   * Elements start at 1, or at 3 for a LayoutNodeElement, and gain one bit per interface. A
   * ValueProvider adds 0x80000 and returns at once. For example, a LayoutNodeElement that is also
   * a PointerInputElement gives 3|4 = 7.
   */
  public static int calculateElementKind(ModifierElement modifierElement) {
    int mask;
    if (modifierElement instanceof LayoutNodeElement) {
      mask = 3;
    } else {
      mask = 1;
    }

    if (modifierElement instanceof PointerInputElement) {
      mask = mask | 4;
    }

    if (modifierElement instanceof ObserverElement) {
      mask = mask | 8;
    }

    if (modifierElement instanceof ModifierDecoratorElement) {
      mask = mask | 0x10;
    }

    if (modifierElement instanceof CompositionLocalElement) {
      mask = mask | 0x20;
    }

    if (modifierElement instanceof SemanticsElement) {
      mask = mask | 0x40;
    }

    if (modifierElement instanceof ValueProvider) {
      return 0x80000 | mask;
    }

    return mask;
  }

  public static int calculateNodeKind(HeadTag node) {
    int cachedMask = node.kindMask;
    // A non-zero kindMask already stored on the node wins. Otherwise the mask depends only on the
    // runtime class, which is why caching by class is consistent.
    if (cachedMask != 0) {
      return cachedMask;
    }

    Class nodeType = node.getClass();
    NodeKindCache cache = kindCache;
    int cacheIndex = cache.indexOf(nodeType);

    if (cacheIndex >= 0) {
      return cache.values[cacheIndex];
    }

    int mask;
    if (node instanceof IntrinsicMeasurePolicy) {
      mask = 3;
    } else {
      mask = 1;
    }

    if (node instanceof PointerInputNode) {
      mask = mask | 4;
    }

    if (node instanceof ObserverModifierNode) {
      mask = mask | 8;
    }

    if (node instanceof TaskHandler) {
      mask = mask | 0x10;
    }

    if (node instanceof DrawModifierNode) {
      mask = mask | 0x20;
    }

    if (node instanceof LayoutDataNode) {
      mask = mask | 0x40;
    }

    // A TimedListener gets 0x400080, which already includes the 0x80 bit a GlobalPositionNode
    // would add, so the else-if loses nothing. For example, a FocusNode that is also an
    // IntrinsicMeasurePolicy gives 3|0x100 = 0x103.
    if (node instanceof TimedListener) {
      mask = mask | 0x400080;
    } else if (node instanceof GlobalPositionNode) {
      mask = mask | 0x80;
    }

    if (node instanceof FocusNode) {
      mask = mask | 0x100;
    }
    if (node instanceof KeyInputNode) {
      mask = mask | 0x400;
    }
    if (node instanceof TraversableNode) {
      mask = mask | 0x800;
    }
    if (node instanceof ActionCallback2) {
      mask = mask | 0x1000;
    }
    if (node instanceof FocusPropertiesNode) {
      mask = mask | 0x2000;
    }
    if (node instanceof ModifierLocalNode) {
      mask = mask | 0x4000;
    }
    if (node instanceof ModifierLocalConsumerNode) {
      mask = mask | 0x8000;
    }
    if (node instanceof SuspendingHandler) {
      mask = mask | 0x40000;
    }
    if (node instanceof ValueProvider) {
      mask = mask | 0x80000;
    }
    if (node instanceof IntermediateLayoutNode) {
      mask = mask | 0x100000;
    }
    if (node instanceof ResettableNode) {
      mask = mask | 0x200000;
    }
    if (node instanceof ForceUpdateNode) {
      mask = mask | 0x800000;
    }

    // The result is stored in the class cache only. The node's own kindMask is left unchanged.
    cache.put(mask, nodeType);
    return mask;
  }

  /**
   * A delegating node contributes its aggregateKinds ORed with the recursive kinds of every
   * delegate in its child chain. Any other node contributes its own kind.
   */
  public static int calculateAggregateNodeKind(HeadTag nodeKind) {
    if (nodeKind instanceof DelegatingNode) {
      DelegatingNode delegatingNode = (DelegatingNode) nodeKind;
      int mask = delegatingNode.aggregateKinds;
      HeadTag child = delegatingNode.child;
      while (child != null) {
        mask |= calculateAggregateNodeKind(child);
        child = child.next;
      }
      return mask;
    } else {
      return calculateNodeKind(nodeKind);
    }
  }

  /**
   * These are the two bits that make invalidateNodeKinds call invalidateOnPositioned or
   * invalidatePlacement.
   */
  public static boolean hasLayoutKinds(int selfKind) {
    return (selfKind & 0x80) != 0 || (selfKind & 0x400000) != 0;
  }
}
