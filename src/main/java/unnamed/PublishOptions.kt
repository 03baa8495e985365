package unnamed

/**
 * How [CoreManager.publish] applies the entries it is given: with [replaceAll] they become the
 * whole published list; otherwise each replaces the published entry of the same name and the rest
 * are kept.
 */
class PublishOptions(val replaceAll: Boolean)
