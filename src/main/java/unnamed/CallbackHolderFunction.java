/*
 * Binds a UnaryFunction to a FunctionNode. getNode creates a fresh node carrying the function, and
 * setNode pushes the function onto an existing node. Equality and hashing follow the function, so
 * two bindings that hold the same function instance count as equal.
 */
package unnamed;

final class CallbackHolderFunction extends NodeBinding {
    public final UnaryFunction function;

    public CallbackHolderFunction(UnaryFunction suspendFunction) {
        this.function = suspendFunction;
    }

    @Override // unnamed.NodeBinding
    public final HeadTag getNode() {
        FunctionNode functionNode = new FunctionNode();
        functionNode.function = this.function;
        return functionNode;
    }

    @Override // unnamed.NodeBinding
    public final void setNode(HeadTag headTag) {
        ((FunctionNode) headTag).function = this.function;
    }

    @Override // unnamed.NodeBinding
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // unnamed.NodeBinding
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackHolderFunction)) {
            return false;
        }
        UnaryFunction suspendFunction = ((CallbackHolderFunction) obj).function;
        // The function is compared by reference, not with equals, so separately created functions
        // are unequal.
        return this.function == suspendFunction;
    }
}
