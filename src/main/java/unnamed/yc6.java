/*
 * Holds ten numeric parameters in final fields, with k as a shared instance computed once at class
 * load. The static block multiplies the rows of ob0.f by the three values of z95.c_2. It turns
 * those results into per-channel factors and compressed responses, then passes the derived numbers
 * to the constructor.
 */
package unnamed;

public final class yc6 {
    public static final yc6 k;
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;
    public final double[] g;
    public final double h;
    public final double i;
    public final double j;

    // Default instance derived from the white point and the conversion matrix
    static {
        double[] whitePoint = z95.c_2;
        double whiteX = whitePoint[0];
        double[][] matrix = ob0.f;
        double[] firstRow = matrix[0];
        // Each row of matrix dotted with whitePoint gives redWhite, greenWhite and blueWhite in
        // turn.
        double redPart = firstRow[0] * whiteX;
        double whiteY = whitePoint[1];
        double redSum = firstRow[1] * whiteY + redPart;
        double whiteZ = whitePoint[2];
        double redWhite = firstRow[2] * whiteZ + redSum;
        double[] secondRow = matrix[1];
        double greenPart = secondRow[0] * whiteX;
        double greenSum = secondRow[1] * whiteY + greenPart;
        double greenWhite = secondRow[2] * whiteZ + greenSum;
        double[] thirdRow = matrix[2];
        double bluePart = whiteX * thirdRow[0];
        double blueSum = whiteY * thirdRow[1] + bluePart;
        double blueWhite = whiteZ * thirdRow[2] + blueSum;
        double degree = vi3.g(0.8450896328492113, 0.0, 1.0);
        // Each factor is 100 / channel * degree + 1 - degree, so degree 1 gives 100 / channel and
        // degree 0 gives 1; a channel of 100 gives 1 either way.
        double[] rgbFactors = {100.0 / redWhite * degree + 1.0 - degree, 100.0 / greenWhite * degree + 1.0 - degree, 100.0 / blueWhite * degree + 1.0 - degree};
        double ratio = 18.418651851244416 / whitePoint[1];
        double rootTerm = Math.sqrt(ratio) + 1.48;
        double inductionFactor = 0.725 / Math.pow(ratio, 0.2);
        double[] compressed = {Math.pow(rgbFactors[0] * 0.3884814537800353 * redWhite / 100.0, 0.42),
                Math.pow(rgbFactors[1] * 0.3884814537800353 * greenWhite / 100.0, 0.42),
                Math.pow(rgbFactors[2] * 0.3884814537800353 * blueWhite / 100.0, 0.42)};
        double compressedRed = compressed[0];
        double compressedGreen = compressed[1];
        double compressedBlue = compressed[2];
        // Each value x maps to 400x / (x + 27.13), which rises toward 400; x = 27.13 gives 200.
        double[] adapted = {compressedRed * 400.0 / (compressedRed + 27.13), compressedGreen * 400.0 / (compressedGreen + 27.13), 400.0 * compressedBlue / (compressedBlue + 27.13)};
        double weightedSum = adapted[0] * 2.0 + adapted[1];
        double achromatic = (adapted[2] * 0.05 + weightedSum) * inductionFactor;
        // The arguments ratio, achromatic, inductionFactor twice, 0.69, 1.0, rgbFactors,
        // 0.3884814537800353, its fourth root and rootTerm are stored in a to j in that order.
        k = new yc6(ratio, achromatic, inductionFactor, inductionFactor, 0.69, 1.0, rgbFactors, 0.3884814537800353, Math.pow(0.3884814537800353, 0.25), rootTerm);
    }

    public yc6(double a, double b, double c, double d, double e, double f, double[] g, double h, double i, double j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
