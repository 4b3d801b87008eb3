/*
 * Abstract action with a width and height fixed at construction; subclasses implement execute
 * against a FrameContext.
 */
package unnamed;

public abstract class TimedAction {

  public final int width;
  public final int height;

  public TimedAction(int _width, int _height) {
    this.width = _width;
    this.height = _height;
  }

  public abstract void execute(FrameContext paramTimeline);
}
