/*
 * Fills a cv1 builder with keyed entries in a fixed sequence, then returns Unit. The sequence is
 * an overview entry, a core section header, a "mihomo" entry, a rules section header, one entry
 * per remaining CoreType, and finally custom-file entries with their header. The many fields are
 * shared state handed to the qi3, ui3, vi3 and wi3 content objects, and several of them, such as
 * rawFile and expires, go to more than one. The order of the cv1.O calls is the order of the keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ResourcesScreenContent implements ActionCallback {
    public final rh3 manager;
    public final nj3 appInfo;
    public final List configs;
    public final long duration;
    public final MutableFlag rawFile;
    public final cl4 expiryTime;
    public final cl4 synced;
    public final cl4 nextImportTime;
    public final cl4 isMeteredNetwork;
    public final cl4 sourceIpType;
    public final cl4 headSize;
    public final ActionCallback onConfigAction;
    public final MutableFlag isUpdatable;
    public final MutableFlag expires;
    public final MutableFlag immutable;
    public final ContentActions interval;
    public final TemplateEngine mode;
    public final CoroutineScope2 isImmutable;
    public final ki3 density;
    public final String currentHeight;
    public final String nonce;
    public final MutableFlag interfaceName;
    public final cl4 allowMixedContent;
    public final cl4 url;
    public final String mEnableDom;
    public final MutableFlag mEnableImages;

    public ResourcesScreenContent(rh3 manager, nj3 appInfo, List configs, long duration, MutableFlag rawFile, cl4 expiryTime, cl4 synced, cl4 nextImportTime, cl4 isMeteredNetwork, cl4 sourceIpType, cl4 headSize, ActionCallback onConfigAction, MutableFlag isUpdatable, MutableFlag expires, MutableFlag immutable, ContentActions interval, TemplateEngine mode, CoroutineScope2 isImmutable, ki3 density, String currentHeight, String nonce, MutableFlag interfaceName, cl4 allowMixedContent, cl4 url, String mEnableDom, MutableFlag mEnableImages) {
        this.manager = manager;
        this.appInfo = appInfo;
        this.configs = configs;
        this.duration = duration;
        this.rawFile = rawFile;
        this.expiryTime = expiryTime;
        this.synced = synced;
        this.nextImportTime = nextImportTime;
        this.isMeteredNetwork = isMeteredNetwork;
        this.sourceIpType = sourceIpType;
        this.headSize = headSize;
        this.onConfigAction = onConfigAction;
        this.isUpdatable = isUpdatable;
        this.expires = expires;
        this.immutable = immutable;
        this.interval = interval;
        this.mode = mode;
        this.isImmutable = isImmutable;
        this.density = density;
        this.currentHeight = currentHeight;
        this.nonce = nonce;
        this.interfaceName = interfaceName;
        this.allowMixedContent = allowMixedContent;
        this.url = url;
        this.mEnableDom = mEnableDom;
        this.mEnableImages = mEnableImages;
    }

    @Override
    public final Object writeTo(Object obj) {
        cv1 builder = (cv1) obj;
        // getClass() throws NullPointerException at once on a null builder.
        builder.getClass();
        qi3 overview = new qi3(this.manager, this.appInfo, this.configs, this.duration, this.rawFile, this.expiryTime, this.synced, this.nextImportTime, this.isMeteredNetwork, this.sourceIpType, this.headSize, this.onConfigAction, this.isUpdatable, this.expires, this.immutable);
        // Content objects are wrapped in d90 with a distinct integer key each; the section headers
        // are passed as the static de3.j, de3.k and de3.l values.
        cv1.O(builder, "resource_overview", new d90(-1112552481, overview, true), 2);
        cv1.O(builder, "resource_core_section", de3.j, 2);
        ui3 mihomo = new ui3(this.interval, this.mode, this.isImmutable, this.density, this.rawFile, this.currentHeight, this.nonce, this.interfaceName, this.expires);
        cv1.O(builder, "mihomo", new d90(208151463, mihomo, true), 2);
        cv1.O(builder, "resource_rules_section", de3.k, 2);

        ArrayList cores = new ArrayList<>();
        // MihomoCore is left out of the per-core loop because the dedicated "mihomo" entry above
        // already precedes it. Example: with three entries of which one is MihomoCore, two keyed
        // entries follow.
        Iterator iterator = CoreType.getEntries().iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if ((CoreType) item == CoreType.MihomoCore) {
                continue;
            }
            cores.add(item);
        }

        Iterator coreIterator = cores.iterator();
        while (coreIterator.hasNext()) {
            CoreType core = (CoreType) coreIterator.next();
            // Each core entry's key is its getId value, so distinct ids are what keep these keys
            // apart.
            String key = core.getId();
            vi3 coreItem = new vi3(core, this.interval, this.mode, this.isImmutable, this.density, this.rawFile, this.currentHeight, this.manager, this.nonce, this.interfaceName, this.isUpdatable, this.expires);
            cv1.O(builder, key, new d90(694761476, coreItem, true), 2);
        }

        // The custom section header is sent only when at least one custom resource file exists, so
        // an empty list adds nothing further.
        if (!this.manager.customResourceFiles.isEmpty()) {
            cv1.O(builder, "resource_custom_section", de3.l, 2);
        }

        for (CustomResourceFile file : (List<CustomResourceFile>) this.manager.customResourceFiles) {
            // Each custom file's key is built by HashUtil.l from the file's a field and the
            // "custom_resource_file_" prefix.
            String key = HashUtil.l(file.a, "custom_resource_file_");
            wi3 fileItem = new wi3(file, this.manager, this.rawFile, this.interval, this.mode, this.isImmutable, this.density, this.currentHeight, this.allowMixedContent, this.url, this.onConfigAction, this.mEnableDom, this.interfaceName, this.isUpdatable, this.expires, this.mEnableImages);
            cv1.O(builder, key, new d90(2146032105, fileItem, true), 2);
        }

        return Unit.INSTANCE;
    }
}
