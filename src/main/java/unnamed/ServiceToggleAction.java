package unnamed;

/** Version B's service switch's change callback: any change toggles the proxy through the controller. */
public final class ServiceToggleAction implements dx1 {
    public final ServiceController controller;

    public ServiceToggleAction(ServiceController controller) {
        this.controller = controller;
    }

    @Override
    public Object h(Object checked) {
        controller.toggle();
        return kotlin.Unit.INSTANCE;
    }
}
