/*
 * Holds one LocalKey, created at class load from ColorKey(23).
 */
package unnamed;

public abstract class DefaultStyleHolder {
  public static final LocalKey DEFAULT_STYLE;

  static {
    ColorKey factory = new ColorKey(23);
    DEFAULT_STYLE = new LocalKey(factory);
  }
}
