/*
 * Open subclass of BaseWrapper that forwards optional wrapper parameters unchanged.
 */
package unnamed;

public class StyledBase extends BaseWrapper {
    public StyledBase(WrapperParams wrapperParams) {
        super(wrapperParams);
    }

    public StyledBase() {
    }
}
