package unnamed

/** How ActionCoroutine case 7 parses a loaded document. */
class ParseOptions
