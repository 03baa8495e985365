/*
 * Handles a dialog's submit. It takes five strings and two flags, builds a SettingsSearchFunction
 * from them in the same order, submits it to the dispatcher, and then hides the dialog.
 */
package unnamed;

public final class FormSubmitAction implements SevenArgFunction {
    public final CoroutineDispatcher dispatcher;
    public final DialogState state;

    public FormSubmitAction(CoroutineDispatcher dispatcher, DialogState state) {
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        String firstText = (String) arg1;
        String secondText = (String) arg2;
        String thirdText = (String) arg3;
        boolean firstFlag = ((Boolean) arg4).booleanValue();
        boolean secondFlag = ((Boolean) arg5).booleanValue();
        String fourthText = (String) arg6;
        String fifthText = (String) arg7;
        // Each string is null-checked before anything is submitted, so a null argument throws
        // NullPointerException and the dialog stays visible.
        firstText.getClass();
        secondText.getClass();
        thirdText.getClass();
        fourthText.getClass();
        fifthText.getClass();
        this.dispatcher.submit(new SettingsSearchFunction(firstText, secondText, thirdText, firstFlag, secondFlag, fourthText, fifthText));
        this.state.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
