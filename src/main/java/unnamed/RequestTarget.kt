package unnamed

/** What a request made through a [RequesterImpl] is about; opaque to the code that passes it on. */
interface RequestTarget
