package unnamed;

/**
 * The state of the home screen's provider-usage section (HomeUiKt.usageSection): Idle, Loading,
 * RequiresProxy, Error, or Ready with the loaded summary.
 */
public interface ViewState {
}
