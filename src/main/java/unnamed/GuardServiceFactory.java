/*
 * Casts four untyped arguments to a ContextChain, Context, TextType and ClassifierProvider and
 * returns a new TextClassifierHelper built from them; a wrong argument type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class GuardServiceFactory implements kn0 {
    @Override // unnamed.kn0
    public final Object l(Object chainArg, Object contextArg, Object textTypeArg, Object providerArg) {
        ContextChain chain = (ContextChain) chainArg;
        Context context = (Context) contextArg;
        TextType textType = (TextType) textTypeArg;
        ClassifierProvider provider = (ClassifierProvider) providerArg;
        return new TextClassifierHelper(chain, context, textType, provider);
    }
}
