/*
 * Factory that builds a ComponentImpl from a job, an Android context, a config and options, passed
 * in that fixed order.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory implements GroupRowContent {
    @Override
    public final Object create(Object job, Object context, Object componentConfig, Object componentOptions) {
        // Each argument is cast to its expected type, so a wrong type throws ClassCastException
        // before anything is built.
        Job job2 = (Job) job;
        Context context2 = (Context) context;
        ComponentConfig componentConfig2 = (ComponentConfig) componentConfig;
        ComponentOptions componentOptions2 = (ComponentOptions) componentOptions;
        return new ComponentImpl(job2, context2, componentConfig2, componentOptions2);
    }
}
