/*
 * Captures every argument of one content-rendering call so it can be replayed later with the same
 * values. invoke checks the second argument only for null, recomputes the two change-flag words,
 * and passes every stored field plus the given composer to ComposeHelpers.renderContent. It then
 * returns the unit value.
 */
package unnamed;

public final class ContentLambda implements BiCallback {
   public final Modifier2 modifier;

   public final Holder state;

   public final ContentStyle style;

   public final ContentColors colors;

   public final boolean enabled;

   public final InteractionSourceHolder interactionSource;

   public final AlignmentSpec shape;

   public final FocusRequesterHolder focusRequester;

   public final UnaryCallback content;

   public final int changed;

   public final int changed1;

   public ContentLambda(
      Modifier2 modifier,
      Holder state,
      ContentStyle style,
      ContentColors colors,
      boolean enabled,
      InteractionSourceHolder interactionSource,
      AlignmentSpec shape,
      FocusRequesterHolder focusRequester,
      UnaryCallback content,
      int changed,
      int changed1
   ) {
      this.modifier = modifier;
      this.state = state;
      this.style = style;
      this.colors = colors;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.shape = shape;
      this.focusRequester = focusRequester;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // The first argument must be a Composer. A second argument that is not an Integer fails at
      // the cast below.
      Composer composer = (Composer)composerArg;
      ((Integer)flagsArg).getClass();
      // Bit 0 is forced on in the first flag word before updating it; the second word is updated
      // as stored.
      int i = ComposerUtils.updateChangedFlags(this.changed | 1);
      int j = ComposerUtils.updateChangedFlags(this.changed1);
      ComposeHelpers.renderContent(
         this.modifier,
         this.state,
         this.style,
         this.colors,
         this.enabled,
         this.interactionSource,
         this.shape,
         this.focusRequester,
         this.content,
         composer,
         i,
         j
      );
      return UnitObject.INSTANCE;
   }
}
