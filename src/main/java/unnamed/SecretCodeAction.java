package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A dial_secret row's action (DialSecretCodeRows, kind = the row, 3 to 11): hands the row's code to
 * the page's dial action (ContextLambda kind 0). The tree holds one code: 日志信息采集 (11) is
 * *#*#112#*#, which the battery page's dial step types for the same page, the last * left to the
 * user. The other rows' codes are not in the tree: they hand on an empty code, and the dialer opens
 * for the code to be typed by hand, as the page's note says some phones need.
 */
public final class SecretCodeAction implements Action {
    public final Function1 callback;
    public final int kind;

    public SecretCodeAction(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback.invoke(kind == 11 ? "*#*#112#*#" : "");
    }
}
