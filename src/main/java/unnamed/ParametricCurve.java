/*
 * Maps one value through one of eight transfer functions, selected by type, using the shared
 * parameters. Types 0, 1, 4 and 5 delegate to the TransferCurves HLG and PQ functions. Types 2 and
 * 3 are piecewise curves with a power segment at or above a threshold and a linear segment below
 * it. Type 6 inverts type 2, and every other type inverts type 3.
 */
package unnamed;

public final class ParametricCurve implements TransferFunction {
    public final int type;
    public final TransferParameters params;

    public ParametricCurve(TransferParameters parameters, int i) {
        this.type = i;
        this.params = parameters;
    }

    @Override
    public final double apply(double value) {
        switch (this.type) {
            case 0:
                return TransferCurves.hlgForward(this.params, value);
            case 1:
                return TransferCurves.pqForward(this.params, value);
            case 2:
                double scale = this.params.scale;
                double offset = this.params.offset;
                double linearScale = this.params.linearScale;
                double threshold = this.params.threshold;
                double gamma = this.params.gamma;
                // For scale 1, offset 0, gamma 2, threshold 0.5 and linearScale 0.5, an input of
                // 0.8 gives 0.64, while 0.2 takes the linear branch and gives 0.1.
                if (value >= threshold) {
                    return Math.pow((scale * value) + offset, gamma);
                }
                return linearScale * value;
            case 3:
                double scale2 = this.params.scale;
                double offset2 = this.params.offset;
                double linearScale2 = this.params.linearScale;
                double threshold2 = this.params.threshold;
                double curveOffset = this.params.curveOffset;
                double linearOffset = this.params.linearOffset;
                double gamma2 = this.params.gamma;
                if (value >= threshold2) {
                    // Matches case 2 except that curveOffset is added to the power segment and
                    // linearOffset to the linear segment.
                    return Math.pow((scale2 * value) + offset2, gamma2) + curveOffset;
                }
                return (linearScale2 * value) + linearOffset;
            case 4:
                return TransferCurves.hlgInverse(this.params, value);
            case 5:
                return TransferCurves.pqInverse(this.params, value);
            case 6:
                double scale3 = this.params.scale;
                double offset3 = this.params.offset;
                double linearScale3 = this.params.linearScale;
                double threshold3 = this.params.threshold;
                double gamma3 = this.params.gamma;
                // The input here is an output of case 2, so the threshold is first mapped through
                // the linear segment; with the parameters above, 0.64 ≥ 0.25 inverts to 0.8, and
                // 0.1 inverts to 0.2.
                if (value >= threshold3 * linearScale3) {
                    return (Math.pow(value, 1.0d / gamma3) - offset3) / scale3;
                }
                return value / linearScale3;
            default:
                double scale4 = this.params.scale;
                double offset4 = this.params.offset;
                double linearScale4 = this.params.linearScale;
                double threshold4 = this.params.threshold;
                double curveOffset2 = this.params.curveOffset;
                double linearOffset2 = this.params.linearOffset;
                double gamma4 = this.params.gamma;
                // Inverts case 3 by mapping the threshold through the offset linear segment and
                // removing curveOffset before taking the gamma root.
                if (value >= (threshold4 * linearScale4) + linearOffset2) {
                    return (Math.pow(value - curveOffset2, 1.0d / gamma4) - offset4) / scale4;
                }
                return (value - linearOffset2) / linearScale4;
        }
    }
}
