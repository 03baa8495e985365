package unnamed;

/**
 * Single-method callback that receives an o11 and a kf0.
 */
public interface ResultCallback {
    void onResult(o11 o11Var, kf0 kf0Var);
}
