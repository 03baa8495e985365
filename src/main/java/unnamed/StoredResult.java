package unnamed;

/** A stored result, handed back unchanged (SwitchLambda case 16). */
public final class StoredResult {
}
