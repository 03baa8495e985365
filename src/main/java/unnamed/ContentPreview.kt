package unnamed

/** The preview of a profile's content that ActionCoroutine case 4 shows: its text. */
class ContentPreview(@JvmField val text: String)
