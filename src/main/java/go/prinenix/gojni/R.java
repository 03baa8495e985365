package go.prinenix.gojni;

public final class R {
    private R() {
    }
}
