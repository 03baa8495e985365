/*
 * Evaluates a piecewise curve chosen by curveType, using the shared curveParams. Types 2 and 3 use
 * a power segment at or above threshold and a linear one below it; type 6 and the default run
 * these backwards. Types 0, 1, 4 and 5 are delegated to ParametricCurveFunctions.
 */
package unnamed;

public final class ParametricCurve implements Curve {
  public final byte curveType;
  public final CurveParams curveParams;

  public ParametricCurve(CurveParams curveParams, byte curveType) {
    this.curveType = curveType;
    this.curveParams = curveParams;
  }

  @Override
  public final double evaluate(double value) {
    switch (this.curveType) {
      case 0:
        return ParametricCurveFunctions.type0(this.curveParams, value);
      case 1:
        return ParametricCurveFunctions.type1(this.curveParams, value);
      case 2:
        return value >= this.curveParams.threshold
            ? Math.pow(this.curveParams.scale * value + this.curveParams.offset, this.curveParams.gamma)
            : this.curveParams.slope * value;
      case 3:
        return value >= this.curveParams.threshold
            ? Math.pow(this.curveParams.scale * value + this.curveParams.offset, this.curveParams.gamma)
                + this.curveParams.extraOffset
            : this.curveParams.slope * value + this.curveParams.extraSlope;
      case 4:
        return ParametricCurveFunctions.type4(this.curveParams, value);
      case 5:
        return ParametricCurveFunctions.type5(this.curveParams, value);
      case 6:
        // Inverts type 2. With slope 2 and threshold 1, type 2 maps 0.5 to 1.0. Here 1.0 is below
        // threshold*slope = 2, so 1.0 / 2 gives back 0.5.
        return value >= this.curveParams.threshold * this.curveParams.slope
            ? (Math.pow(value, 1.0 / this.curveParams.gamma) - this.curveParams.offset)
                / this.curveParams.scale
            : value / this.curveParams.slope;
      default:
        // Inverts type 3 by first removing extraOffset or extraSlope, then undoing the power or
        // linear step.
        return value >= this.curveParams.threshold * this.curveParams.slope
            ? (Math.pow(value - this.curveParams.extraOffset, 1.0 / this.curveParams.gamma)
                - this.curveParams.offset)
                / this.curveParams.scale
            : (value - this.curveParams.extraSlope) / this.curveParams.slope;
    }
  }
}
