/*
 * Immutable result holding the run mode and whether the proxy is running; two results are equal
 * exactly when both fields match.
 */
package unnamed;

public final class RunSuccess implements RunResult {
    public final int runMode;
	public final boolean proxyRunning;
    
    public RunSuccess(final int runMode, final boolean proxyRunning) {
		  this.runMode = runMode;
		  this.proxyRunning = proxyRunning;
	}

	  @Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof RunSuccess)) return false;
		RunSuccess other = (RunSuccess) o;
		if (this.runMode != other.runMode) return false;
		if (this.proxyRunning != other.proxyRunning) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Example: runMode 2 with proxyRunning true gives 31 * 2 + 1231 = 1293, as
		// Boolean.hashCode(true) is 1231.
		int result = Integer.hashCode(runMode);
		result = 31 * result + Boolean.hashCode(proxyRunning);
		return result;
	}

	@Override
	public String toString() {
		return "Success(runMode=" + runMode + ", proxyRunning=" + proxyRunning + ")";
	}

}
