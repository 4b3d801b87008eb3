/*
 * Evaluates a damped spring in closed form. From a position, a velocity and elapsed milliseconds,
 * it returns the new position and velocity relative to target, using the over-damped, under-damped
 * or critically damped solution chosen by dampingRatio.
 */
package unnamed;

public final class SpringSimulator {
    public double angularFrequency;
    public float dampingRatio;
    public float target;

    public final long sample(float f, float f2, long j) {
        float f3 = f - this.target;
        // Elapsed time is converted from milliseconds to seconds, so 500 becomes 0.5.
        double d = j / 1000.0d;
        float f4 = this.dampingRatio;
        double d2 = (double) f4 * f4;
        double d3 = -(f4 * this.angularFrequency);
        double d4 = f4;
        double d5 = this.angularFrequency;
        double d6;
        double d7;
        if (d4 > 1.0d) {
            double sqrt = Math.sqrt(d2 - 1.0d) * d5;
            double r1 = d3 + sqrt;
            double r2 = d3 - sqrt;
            double d8 = f3;
            double d9 = ((r2 * d8) - f2) / (r2 - r1);
            d6 = (Math.exp(r2 * d) * (d8 - d9)) + (Math.exp(r1 * d) * d9);
            d7 = (Math.exp(r2 * d) * ((d8 - d9) * r2)) + (Math.exp(r1 * d) * (d9 * r1));
        } else if (d4 != 1.0d) {
            double sqrt2 = Math.sqrt(1.0d - d2) * d5;
            double d10 = ((-d3 * f3) + f2) * (1.0d / sqrt2);
            double d11 = d3 * d;
            d6 = Math.exp(d11) * ((Math.sin(sqrt2 * d) * d10) + (f3 * Math.cos(sqrt2 * d)));
            d7 = (Math.exp(d11) * ((Math.cos(sqrt2 * d) * (sqrt2 * d10)) + (Math.sin(sqrt2 * d) * ((-sqrt2) * f3)))) + (d3 * d6);
        } else {
            // At a ratio of exactly 1 with j = 0, this returns the input displacement and the
            // velocity f2 unchanged.
            double d12 = f2 + (d5 * f3);
            double d13 = -d5;
            double d14 = (d * d12) + f3;
            double exp5 = Math.exp(d13 * d) * d14;
            double exp6 = Math.exp(d13 * d) * d14 * (-this.angularFrequency);
            double exp7 = Math.exp(d13 * d) * d12;
            d6 = exp5;
            d7 = exp6 + exp7;
        }
        // Packs the position (displacement plus target) into the high 32 bits and the velocity
        // into the low 32 bits, both as raw float bits.
        return (Float.floatToRawIntBits((float) d7) & 4294967295L) | (((long) Float.floatToRawIntBits((float) (d6 + this.target))) << 32);
    }
}
