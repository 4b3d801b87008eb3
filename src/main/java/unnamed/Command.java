package unnamed;

/**
 * What a tools-list row hands its callback (ActionRunner, ToggleLambda): the row's action and its code
 * (ActionRunner's 2 to 5). The Advanced page's callback runs the action.
 */
public final class Command {
    public final Action action;
    public final int code;

    public Command(Action action, int code) {
        this.action = action;
        this.code = code;
    }
}
