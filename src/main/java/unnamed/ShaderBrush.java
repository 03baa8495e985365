/*
 * Brush that caches one shader per draw size. applyTo rebuilds the shader through the subclass's
 * createShader only when no shader exists or the size changes, then sets the paint color, shader
 * and alpha on the DrawScope, touching each only when it differs from the current value.
 */
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrush extends Brush {
    // Two packed NaN floats: no size has been seen yet
    public long cachedSize = 9205357640488583168L;
    public ShaderHolder shader;

    @Override
    public final void applyTo(float alpha, long size, DrawScope drawScope) {
        ShaderHolder existing;
        ShaderHolder created;
        ShaderHolder holder = this.shader;
        // Rebuilds when no holder exists or the size differs from the cached one; for example, a
        // resize from 100x50 to 200x50 creates a new shader in the same holder.
        if (holder == null || !SizeChecks.equal(this.cachedSize, size)) {
            // An empty size drops the holder and resets the cache, so the shader is cleared on the
            // DrawScope until a non-empty size arrives.
            if (SizeChecks.isEmpty(size)) {
                this.shader = null;
                this.cachedSize = 9205357640488583168L;
                holder = null;
            } else {
                existing = this.shader;
                // The holder object is reused across sizes; only its value is replaced.
                if (existing == null) {
                    created = new ShaderHolder((byte) 17, false);
                    this.shader = created;
                } else {
                    created = existing;
                }
                created.value = createShader(size);
                this.shader = created;
                this.cachedSize = size;
                holder = created;
            }
        }
        // The paint color is forced to one fixed value whenever a shader brush is applied, and the
        // check skips a redundant set call.
        if (!ColorUtils.equal(drawScope.getColor(), -72057594037927936L)) {
            drawScope.setColor(-72057594037927936L);
        }
        if (!EqualityUtil.areEqual(drawScope.shader, holder != null ? (Shader) holder.value : null)) {
            drawScope.setShader(holder != null ? (Shader) holder.value : null);
        }
        // Paint alpha runs from 0 to 255 and is scaled to 0..1 here; for example, 128 gives about
        // 0.502, and setAlpha is skipped only on exact float equality.
        if (drawScope.paint.getAlpha() / 255.0f == alpha) {
            return;
        }
        drawScope.setAlpha(alpha);
    }

    public abstract Shader createShader(long size);
}
