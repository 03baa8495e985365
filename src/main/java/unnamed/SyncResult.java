package unnamed;

import java.util.Objects;

/**
 * The draft of a profile save (what the configuration edit screen saves, and what a failed save
 * keeps in FailedProfileSave): the edited profile, the stored one it replaces (null for a new
 * profile), its configuration text, whether that text differs from the stored one, and
 * restart (whether the running proxy starts again with it). A value: equal drafts are equal.
 */
public final class SyncResult {
    public final MihomoProfileState profile;
    public final MihomoProfileState original;
    public final String content;
    public final boolean contentChanged;
    public final boolean restart;

    /** With bit 16 of defaults set, restart takes its default, false. */
    public SyncResult(MihomoProfileState profile, MihomoProfileState original, String content, boolean contentChanged, boolean restart, int defaults) {
        this.profile = profile;
        this.original = original;
        this.content = content;
        this.contentChanged = contentChanged;
        this.restart = (defaults & 16) == 0 && restart;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SyncResult)) {
            return false;
        }
        SyncResult draft = (SyncResult) other;
        return Objects.equals(profile, draft.profile) && Objects.equals(original, draft.original) && Objects.equals(content, draft.content)
                && contentChanged == draft.contentChanged && restart == draft.restart;
    }

    @Override
    public int hashCode() {
        return Objects.hash(profile, original, content, contentChanged, restart);
    }

    @Override
    public String toString() {
        return "MihomoProfileSaveDraft(profile=" + profile + ", original=" + original + ", content=" + content
                + ", contentChanged=" + contentChanged + ", restart=" + restart + ")";
    }
}
