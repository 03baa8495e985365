package unnamed;

/** The colour tone of the home screen's service switch card, from the service's status. */
public enum SwitchTone {
    Primary,
    Inactive,
    Error;
}
