package unnamed;

public final class PreferenceDecoder {
	public final ly0 decoder;
	/**
	 * readPending starts false and is not set in this class.
	 */
	public boolean readPending;

	public PreferenceDecoder(wy3 serialDescriptor) {
		// The marker calls back into readIfAbsent through a function reference
		this.decoder = new ly0(serialDescriptor, new MultiplexFunction(2, this,
				PreferenceDecoder.class, "readIfAbsent",
				"readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 2));
	}
}
