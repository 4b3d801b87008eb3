/*
 * Continuation for FrameInterpolationTileService.loadFrameInterpolationState. On resume it stores
 * the incoming value, sets a flag bit in label and calls that static function again with the
 * service and itself.
 */
package unnamed;

import com.lorvevia.app.service.FrameInterpolationTileService;

public final class FrameInterpolationTileServiceContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FrameInterpolationTileService service;

    public FrameInterpolationTileServiceContinuation(FrameInterpolationTileService service, ContinuationBase continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits. Example:
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return FrameInterpolationTileService.loadFrameInterpolationState(this.service, this);
    }
}
