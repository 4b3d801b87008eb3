/*
 * Holds two observable boolean cells: enabled starts at the given value and animating starts
 * false. value() returns the holder itself.
 */
package unnamed;

public final class ToggleState implements StateHolder {
  public final StateCell enabled;
  public final StateCell animating;

  public ToggleState(boolean initialValue) {
    this.enabled = ComposerUtils.stateOf(initialValue);
    this.animating = ComposerUtils.stateOf(Boolean.FALSE);
  }

  @Override
  public final Object value() {
    return this;
  }
}
