package unnamed

/** The editor form that ActionCoroutine case 8 submits. */
class EditorForm
