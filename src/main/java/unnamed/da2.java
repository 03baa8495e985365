package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Version A's profile row of the profiles list (ProfileListRenderer's item content, called with the
 * item scope, the index, the composer and its $changed flags): the profile at the index as the
 * profiles page's row ({@code ProfilesPageKt.ProfileRow}), selected when the selection state's
 * settings name it; the row's actions go through the page's model, Edit through {@code onEdit}.
 * The list's other values (labels, states) are the renderer's and no row reads them.
 */
@SuppressWarnings("rawtypes")
public final class da2 implements Function4 {
    public final List list;
    public final ProfilesModel actions;
    public final ya1 onEdit;
    public final qo2 selectionState;

    public da2(List list, AppComponent onSelect, ContentActions callbacks, ProfilesModel actions, ya1 onEdit,
            String title, String subtitle, CoroutineScope navigator, Navigator dialogState, qo2 profiles,
            Context context, String emptyMessage, String loadingMessage, String errorMessage, String retryLabel,
            String refreshLabel, String addLabel, String removeLabel, qo2 sortState, qo2 filterState,
            a84 listState, qo2 groupState, qo2 selectionState, qo2 pinState, qo2 archiveState, qo2 shareState,
            qo2 renameState) {
        this.list = list;
        this.actions = actions;
        this.onEdit = onEdit;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        MihomoProfileState profile = (MihomoProfileState) list.get((Integer) index);
        boolean selected = ((AppState) selectionState.getValue()).selectedMihomoProfileId == profile.profileId;
        Function0<Unit> edit = () -> {
            onEdit.k(profile);
            return Unit.INSTANCE;
        };
        ProfilesPageKt.ProfileRow(profile, selected, actions, edit, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
