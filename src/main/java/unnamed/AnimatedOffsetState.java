/*
 * Holds the offset state behind an animated scroll: user, min, max and available offsets as
 * AvailableRange cells, a running flag, and an AnimationCore built around a ConfigHolder that
 * refers back to this object. Two derived states come from DerivedValue with selectors 0 and 1.
 * isVisible reads the isAtTarget state, and isAtTarget() reads the targetOffset state.
 * adjustValue, isFinished and animateTo forward to the core.
 */
package unnamed;

public final class AnimatedOffsetState implements OffsetAnimation {
  public final AvailableRange userOffset;
  public final AvailableRange minOffset;
  public final AvailableRange maxOffset;
  public final StateCell isRunning;
  public final ScheduledAction scheduledAction;
  public final AvailableRange availableOffset;
  public final AnimationCore animationCore;
  public final ReadOnlyState targetOffset;
  public final ReadOnlyState isAtTarget;
  public float currentValue;
  /**
   * One static instance, built from 8 and the two spring configs, shared by every
   * AnimatedOffsetState.
   */
  public static final StateSaver SPRING_SPEC =
      new StateSaver(
          8,
          new SpringConfig(4),
          new SpringConfig2(24));

  public AnimatedOffsetState(int initialOffset) {
    this.userOffset = new AvailableRange(initialOffset);
    this.minOffset = new AvailableRange(0);
    this.maxOffset = new AvailableRange(0);
    this.isRunning = ComposerUtils.stateOf(Boolean.FALSE);
    this.scheduledAction = new ScheduledAction();
    // Starts at Integer.MAX_VALUE, while minOffset and maxOffset start at 0.
    this.availableOffset = new AvailableRange(Integer.MAX_VALUE);
    // The holder receives this before the constructor returns; the range cells and flags above are
    // already set, but targetOffset and isAtTarget are still null at this point.
    ConfigHolder config = new ConfigHolder(15, this);
    this.animationCore =
        new AnimationCore(
            config);
    this.targetOffset =
        ComposerUtils.deriveState(
            new DerivedValue(
                this,
                0));
    this.isAtTarget =
        ComposerUtils.deriveState(
            new DerivedValue(
                this,
                1));
  }

  @Override
  public final float adjustValue(float value) {
    return animationCore.adjustValue(value);
  }

  @Override
  public final boolean isVisible() {
    return (Boolean) isAtTarget.getValue();
  }

  @Override
  public final boolean isFinished() {
    return animationCore.isFinished();
  }

  @Override
  public final boolean isAtTarget() {
    return (Boolean) targetOffset.getValue();
  }

  @Override
  public final Object animateTo(
      ScrollPriority priority, BiCallback block, Continuation2 completion) {
    Object result = this.animationCore.animateTo(priority, block, completion);
    // A suspended call hands the marker back so the caller waits for the later resume; any other
    // core result is replaced by UnitValue.INSTANCE.
    if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
      return result;
    }
    return UnitValue.INSTANCE;
  }
}
