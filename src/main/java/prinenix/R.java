package prinenix;

public final class R {
  private R() {}
}
