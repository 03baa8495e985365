/*
 * Insets builder that forwards each set* call to a platform WindowInsets.Builder, converting every
 * InsetsValue with toPlatformInsets. build converts the platform result back to InsetsCompat. It
 * then copies the type mask and bounding rects kept by the base class onto the result.
 */
package unnamed;

import android.view.WindowInsets;

public class BuilderInsetsConsumer extends InsetsBuilderImpl {
    public final WindowInsets.Builder builder;

    public BuilderInsetsConsumer() {
        this.builder = InsetsApiCalls.newBuilder();
    }

    /**
     * Seeds the builder from the given insets when they have a platform form; otherwise it starts
     * from an empty builder, as the no-argument constructor does.
     */
    public BuilderInsetsConsumer(InsetsCompat insets) {
        super(insets);
        WindowInsets platformInsets = insets.toWindowInsets();
        if (platformInsets != null) {
            this.builder = InsetsBuilderCalls.newBuilder(platformInsets);
        } else {
            this.builder = InsetsApiCalls.newBuilder();
        }
    }

    @Override
    public void setSystemWindowInsets(InsetsValue insets) {
        InsetsBuilderCalls.setSystemWindowInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(InsetsValue insets) {
        InsetsApiCalls.setSystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetsValue insets) {
        InsetsBuilderCalls.setMandatorySystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(InsetsValue insets) {
        InsetsBuilderCalls.setTappableElementInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(InsetsValue insets) {
        InsetsBuilderCalls.setStableInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public InsetsCompat build() {
        // Called before builder.build(), because build captures whatever has been set on the
        // builder at that moment.
        applyInsetTypes();
        InsetsCompat result = InsetsCompat.toInsetsCompat(this.builder.build(), null);
        result.impl.setOverriddenInsets(this.insetsTypeMask);
        // Clears the compat-level stable-insets override on the result; stable values set through
        // setStableInsets are in the platform builder instead.
        result.impl.setStableInsets((InsetsValue) null);
        result.impl.setBoundingRects(this.boundingRects);
        result.impl.setBoundingRectsIgnoringVisibility(this.boundingRectsIgnoringVisibility);
        return result;
    }
}
