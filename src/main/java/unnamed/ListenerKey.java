/*
 * Binding keyed by a listener: two keys are equal when they hold the very same listener instance,
 * and hashCode follows that listener. getNode creates a ListenerNode and setNode updates an
 * existing one, both setting the same listener and packed value.
 */
package unnamed;

final class ListenerKey extends NodeBinding {

      public final SuspendFunction listener;

      public ListenerKey(SuspendFunction suspendFunction) {
           this.listener = suspendFunction;
      }

      public final boolean equals(Object listener) {
          return this == listener || ((listener instanceof ListenerKey) && this.listener == ((ListenerKey) listener).listener);
     }

    @Override
    public final ModifierNode getNode() {
            ListenerNode node = new ListenerNode();
            node.listener = this.listener;
            node.packedValue = -9223372034707292160L;
            return node;
        }

    @Override
    public final void setNode(ModifierNode node) {
            ListenerNode listenerNode = (ListenerNode) node;
            listenerNode.listener = this.listener;
            listenerNode.packedValue = -9223372034707292160L;
        }

        public final int hashCode() {
            return this.listener.hashCode();
        }
    }
