package unnamed

/** A boxed result (kotlin's Result as the decompiled code holds it): a value, or a [Failure2]. */
class Outcome(@JvmField val value: Any?)
