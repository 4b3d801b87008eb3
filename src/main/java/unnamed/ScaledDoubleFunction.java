/*
 * Wraps a transform with clamping to the scale's min and max: mode 0 clamps inner's result, and
 * any other mode clamps the input before applying outer. With range 0 to 1, input 2 in mode 1
 * becomes outer(1).
 */
package unnamed;

public final class ScaledDoubleFunction implements DoubleTransform {
  public final int mode;
  public final ScaleConfig scale;

  public ScaledDoubleFunction(ScaleConfig scaleConfig, int mode) {
    this.mode = mode;
    this.scale = scaleConfig;
  }

  @Override
  public final double apply(double value) {
    switch(this.mode) {
      case 0: {
        return NumberUtils.clamp(this.scale.inner.apply(value), this.scale.min, this.scale.max);
      }
      default:
        return this.scale.outer.apply(NumberUtils.clamp(value, this.scale.min, this.scale.max));
    }
  }
}
