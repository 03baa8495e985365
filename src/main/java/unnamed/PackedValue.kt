package unnamed

/** A value of two 32-bit halves packed in one Long (as Compose packs offsets and sizes). */
class PackedValue(@JvmField val packed: Long)
