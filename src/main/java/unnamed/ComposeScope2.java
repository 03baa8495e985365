package unnamed;

/** androidx's Composer as UiUtils' composables take it (their last-but-one parameter); {@link ComposeBuilder} is it. */
public interface ComposeScope2 extends ComposerScope {
}
