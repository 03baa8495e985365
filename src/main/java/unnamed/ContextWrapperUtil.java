package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Context helpers; wrapLocale gives a context whose resources use the app's chosen language.
 */
public class ContextWrapperUtil {

    /**
     * A configuration context for language (and region, when not blank); context itself when
     * language is null or blank, so the system locale applies.
     */
    public static Context wrapLocale(Context context, String language, String region) {
        if (language == null || language.trim().isEmpty()) {
            return context;
        }
        Locale locale = region == null || region.trim().isEmpty() ? new Locale(language) : new Locale(language, region);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * A configuration context for the app's language setting (AppState.languageMode, in the order
     * the settings list it): 1 English, 2 Simplified Chinese (zh-CN); 0 or any other value follows
     * the system, giving context itself.
     */
    public static Context wrapLocale(Context context, int languageMode) {
        switch (languageMode) {
            case 1:
                return wrapLocale(context, "en", null);
            case 2:
                return wrapLocale(context, "zh", "CN");
            default:
                return context;
        }
    }
}
