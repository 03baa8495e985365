package unnamed;

/** androidx's Modifier under the short name UiUtils uses; every {@link jk2} is one (through {@link ModifierChain}). */
public interface Modifier extends androidx.compose.ui.Modifier {
}
