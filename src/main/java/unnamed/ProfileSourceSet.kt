package unnamed

/** The providers of one kind that the provider management page lists (ProfileLoadAction updates them all). */
class ProfileSourceSet(@JvmField val sources: List<ProviderDeclaration>)
