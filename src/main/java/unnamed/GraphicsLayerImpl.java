/*
 * A drawing layer that keeps a 4x4 transform built from its LayerParams values and registers
 * itself with its OwnerView while it has pending drawing. computeMatrix rebuilds the cached matrix
 * only when isMatrixDirty is set. getInverseMatrix derives and caches the inverse of that matrix,
 * and uses a NaN in the first slot to remember a matrix with no inverse. setSize and
 * invalidateIfNeeded attach the layer through setDisplayListAttached, which adds it to the owner's
 * layers or, during a draw, to its deferred set. updateLayer pushes the pivot and params and then
 * detaches the layer.
 */
package unnamed;

import android.view.ViewParent;

public final class GraphicsLayerImpl implements GraphicsLayerType {

    public boolean isDestroyed;
    /**
     * Allocated lazily. A NaN at index 0 marks that the current matrix had no inverse.
     */
    public float[] inverseMatrix;
    public boolean hasDisplayList;
    public int modCount;
    public LayerOutline outline;
    /**
     * When set, computeMatrix rebuilds matrix from layerParams before returning it. The flag is
     * cleared after each rebuild.
     */
    public boolean isMatrixDirty;
    /**
     * When set, getInverseMatrix recomputes the inverse instead of returning the cached one.
     */
    public boolean isInverseDirty;
    public boolean isClipped;
    public LayerParams layerParams;
    public final SessionHost layerContext;
    public final OwnerView ownerView;
    public TwoArgAction content;
    public ThunkAction onInvalidate;
    /**
     * Packed size, with width in the high 32 bits and height in the low 32 bits, as updateLayer
     * reads it.
     */
    public long size;
    public final float[] matrix;
    public TimeSpan pivot;
    public LayoutDirectionKind layoutDirection;
    public final DrawRecorder recorder;
    /**
     * Pivot as fractions of size, with x in the high and y in the low 32 bits. Unspecified leaves
     * the pivot in layerParams untouched in updateLayer.
     */
    public long pivotOffset;
    /**
     * True when the last rebuilt matrix is the identity, so getInverseMatrix can skip inversion.
     */
    public boolean matrixIsIdentity;
    public final InvalidateRunnable invalidateAction;

    public GraphicsLayerImpl(LayerParams layerParams, SessionHost layerContext, OwnerView ownerView, TwoArgAction content, ThunkAction onInvalidate) {
        this.layerParams = layerParams;
        this.layerContext = layerContext;
        this.ownerView = ownerView;
        this.content = content;
        this.onInvalidate = onInvalidate;
        // both packed halves are Integer.MAX_VALUE
        this.size = 9223372034707292159L;
        this.matrix = MatrixUtils.identity();
        this.pivot = UnitUtils.defaultTimeSpan();
        this.layoutDirection = LayoutDirectionKind.Ltr;
        this.recorder = new DrawRecorder();
        this.pivotOffset = TransformOriginValues.Unspecified;
        this.matrixIsIdentity = true;
        this.invalidateAction = new InvalidateRunnable(29, this);
    }

    /**
     * Returns null when the matrix has no inverse and the cached inverse while isInverseDirty is
     * clear; otherwise it recomputes. For an identity matrix it returns the matrix array itself,
     * so the caller shares that array rather than getting a separate one.
     */
    public final float[] getInverseMatrix() {
        float[] inverse = this.inverseMatrix;
        if (inverse == null) {
            inverse = MatrixUtils.identity();
            this.inverseMatrix = inverse;
        }
        if (!this.isInverseDirty) {
            // A NaN left by a failed inversion keeps answering null until the inverse is marked
            // dirty again.
            if (Float.isNaN(inverse[0])) {
                return null;
            }
        } else {
            this.isInverseDirty = false;
            float[] computed = this.computeMatrix();
            // An identity matrix is its own inverse.
            if (this.matrixIsIdentity) {
                return computed;
            }
            if (!CloseUtils.invert(computed, inverse)) {
                // Records the failure so later calls return null without retrying.
                inverse[0] = Float.NaN;
                return null;
            }
        }
        return inverse;
    }

    /**
     * Rotations are in degrees and are converted with the factor pi/180. With all rotations and
     * translations at 0 and both scales at 1, m00, m11 and m22 come out as 1 and the other 3x3
     * entries as 0. matrix[12] is then -pivotX + pivotX = 0, and matrix[13] and matrix[14] are
     * also 0, so the result is the identity whatever the pivot.
     */
    public final float[] computeMatrix() {
        boolean dirty = this.isMatrixDirty;
        float[] matrix = this.matrix;
        if (dirty) {
            LayerParams layerParams = this.layerParams;
            long pivotPacked = layerParams.pivotPacked;
            ProxyFactory values = layerParams.values;
            // both packed components are NaN: derive the pivot from the size
            if ((0x7fffffff7fffffffL & pivotPacked) == 9205357640488583168L) {
                pivotPacked = ComposeNodeKt.toPackedLong(MihomoContentScreenKt.toPackedLong(this.size));
            }
            // The pivot packs x as float bits in the high 32 bits and y in the low 32 bits.
            float pivotX = Float.intBitsToFloat((int) (pivotPacked >> 32));
            float pivotY = Float.intBitsToFloat((int) (pivotPacked & 0xffffffffL));
            float translationX = values.getTranslationX();
            float translationY = values.getTranslationY();
            float rotationZ = values.getRotationZ();
            float rotationX = values.getRotationX();
            float rotationY = values.getRotationY();
            float scaleX = values.getScaleX();
            float scaleY = values.getScaleY();
            double radiansZ = rotationZ * 0.017453292519943295;
            float sinZ = (float) Math.sin(radiansZ);
            float cosZ = (float) Math.cos(radiansZ);
            float negSinZ = -sinZ;
            // translationY is first rotated by rotationZ, which splits it into a y part and a z
            // part. The rotationX terms then mix that z part with translationX into offsetX and
            // offsetZ.
            float rotatedY = translationY * cosZ - 0.0F * sinZ;
            float rotatedZ = 0.0F * cosZ + translationY * sinZ;
            double radiansX = rotationX * 0.017453292519943295;
            float sinX = (float) Math.sin(radiansX);
            float cosX = (float) Math.cos(radiansX);
            float negSinX = -sinX;
            float sinZSinX = sinZ * sinX;
            float sinZCosX = sinZ * cosX;
            float cosZSinX = cosZ * sinX;
            float cosZCosX = cosZ * cosX;
            float offsetX = rotatedZ * sinX + translationX * cosX;
            float offsetZ = rotatedZ * cosX + -translationX * sinX;
            double radiansY = rotationY * 0.017453292519943295;
            float sinY = (float) Math.sin(radiansY);
            float cosY = (float) Math.cos(radiansY);
            float negSinY = -sinY;
            // The upper 3x3 block combines the three rotations. scaleX is applied to the first row
            // and scaleY to the second; the third row carries no scale.
            float m00 = (sinZSinX * sinY + cosX * cosY) * scaleX;
            float m01 = sinY * cosZ * scaleX;
            float m02 = (sinY * sinZCosX + cosY * negSinX) * scaleX;
            float m10 = (cosY * sinZSinX + negSinY * cosX) * scaleY;
            float m11 = cosZ * cosY * scaleY;
            float m12 = (cosY * sinZCosX + negSinY * negSinX) * scaleY;
            float m20 = cosZSinX * 1.0F;
            float m21 = negSinZ * 1.0F;
            float m22 = cosZCosX * 1.0F;
            if (matrix.length >= 16) {
                matrix[0] = m00;
                matrix[1] = m01;
                matrix[2] = m02;
                matrix[3] = 0.0F;
                matrix[4] = m10;
                matrix[5] = m11;
                matrix[6] = m12;
                matrix[7] = 0.0F;
                matrix[8] = m20;
                matrix[9] = m21;
                matrix[10] = m22;
                matrix[11] = 0.0F;
                float negPivotX = -pivotX;
                // The last row moves the pivot to the origin through the 3x3 block, adds the
                // rotated translation, and moves the point back in x and y only; z gets no pivot
                // term back.
                matrix[12] = m00 * negPivotX - pivotY * m10 + offsetX + pivotX;
                matrix[13] = m01 * negPivotX - pivotY * m11 + rotatedY + pivotY;
                matrix[14] = negPivotX * m02 - pivotY * m12 + offsetZ;
                matrix[15] = 1.0F;
            }
            this.isMatrixDirty = false;
            // Cached so getInverseMatrix can skip inversion for an identity transform.
            this.matrixIsIdentity = SurfaceKt.isIdentity(matrix);
        }
        return matrix;
    }

    /**
     * Does nothing once destroyed or while already attached, so repeated changes invalidate the
     * owner only once until updateLayer detaches the layer.
     */
    public final void invalidateIfNeeded() {
        if (!this.hasDisplayList && !this.isDestroyed) {
            this.ownerView.invalidate();
            this.setDisplayListAttached(true);
        }
    }

    /**
     * position packs x in the high and y in the low 32 bits, both read as ints. The layer values
     * are updated only when the position changes, but the parent is told of the invalidation on
     * every call.
     */
    public final void setPosition(long position) {
        boolean renderNodeEnabled = OwnerView.isRenderNodeEnabled();
        OwnerView ownerView = this.ownerView;
        if (renderNodeEnabled) {
            ownerView.applyLayerOffset(-4.0F);
        }
        LayerParams layerParams = this.layerParams;
        if (!PositionEquality.equals(layerParams.position, position)) {
            layerParams.position = position;
            long layerSize = layerParams.size;
            layerParams.values.setPositionAndSize((int) (position >> 32), (int) (position & 0xffffffffL), layerSize);
        }
        ViewParent parent = ownerView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(ownerView, ownerView);
        }
    }

    /**
     * An equal size returns at once. Otherwise the new size is stored and the layer attaches for a
     * redraw.
     */
    public final void setSize(long size) {
        if (!SizeEquality.equals(size, this.size)) {
            if (OwnerView.isRenderNodeEnabled()) {
                this.ownerView.applyLayerOffset(-4.0F);
            }
            this.size = size;
            this.invalidateIfNeeded();
        }
    }

    /**
     * A call with the current state does nothing. While the owner is drawing, an attaching layer
     * goes into deferredLayers (created on first need) instead of layers, and a detaching layer is
     * left in both sets. The sets are changed directly only outside drawing.
     */
    public final void setDisplayListAttached(boolean attached) {
        if (attached != this.hasDisplayList) {
            this.hasDisplayList = attached;
            OwnerView ownerView = this.ownerView;
            ObjectBucket layers = ownerView.layers;
            boolean drawing = ownerView.isDrawing;
            if (!attached) {
                if (!drawing) {
                    layers.remove(this);
                    ObjectBucket deferred = ownerView.deferredLayers;
                    if (deferred != null) {
                        deferred.remove(this);
                        return;
                    }
                }
            } else {
                if (!drawing) {
                    layers.add(this);
                    return;
                }
                ObjectBucket deferred = ownerView.deferredLayers;
                if (deferred == null) {
                    deferred = new ObjectBucket();
                    ownerView.deferredLayers = deferred;
                }
                deferred.add(this);
            }
        }
    }

    /**
     * Acts only while attached. It recomputes the pivot when pivotOffset is set and the params
     * size differs from size, applies the params with invalidateAction, and then detaches so the
     * next change can attach again.
     */
    public final void updateLayer() {
        OwnerView.isRenderNodeEnabled();
        if (this.hasDisplayList) {
            if (!TransformOriginValues.equals(this.pivotOffset, TransformOriginValues.Unspecified) && !SizeEquality.equals(this.layerParams.size, this.size)) {
                LayerParams layerParams = this.layerParams;
                // The pivot is the fraction times the size: a pivotOffset of (0.5, 0.5) on a 200
                // by 100 size gives a pivot of (100, 50), packed as float bits with x high and y
                // low.
                float pivotX = Float.intBitsToFloat((int) (this.pivotOffset >> 32)) * (int) (this.size >> 32);
                float pivotY = Float.intBitsToFloat((int) (this.pivotOffset & 0xffffffffL)) * (int) (this.size & 0xffffffffL);
                long packedX = Float.floatToRawIntBits(pivotX);
                long packed = Float.floatToRawIntBits(pivotY) & 0xffffffffL | packedX << 32;
                // The pivot is pushed to values only when it has changed.
                if (!OffsetUtils.equals(layerParams.pivotPacked, packed)) {
                    layerParams.pivotPacked = packed;
                    layerParams.values.setPivot(packed);
                }
            }
            this.layerParams.applyParams(this.pivot, this.layoutDirection, this.size, this.invalidateAction);
            this.setDisplayListAttached(false);
        }
    }
}
