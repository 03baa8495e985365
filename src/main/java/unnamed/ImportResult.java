package unnamed;

/**
 * The outcome of importing one profile (ProfileImporter.importProfile): SuccessResult with the
 * validated configuration, or FetchFailure with the stage that failed.
 */
public interface ImportResult {
}
