/*
 * Identifies one in-memory load request by its model, signature, target size, transformations,
 * resource and transcode classes and options. The constructor rejects null for every reference
 * field through Preconditions.checkNotNull, so equals and hashCode can dereference those fields
 * without checks. Both methods use the same eight fields, which keeps them consistent when the key
 * is used in a map.
 */
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;
import java.util.Map;

public final class EngineKey implements Key {

    public final Object model;
    public final int width;
    public final int height;
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    public final Key signature;
    /**
     * Caches the computed hash, with 0 meaning not yet computed, so a key whose real hash is 0
     * recomputes it on every call. toString prints this field, so it shows 0 until hashCode has
     * run once.
     */
    public int hash;
    public final Map<Class<?>, Transformation<?>> transformations;
    public final Options options;

    public EngineKey(Object model, Key signature, int width, int height,
                     Map<Class<?>, Transformation<?>> transformations, Class<?> resourceClass,
                     Class<?> transcodeClass, Options options) {
        this.model = Preconditions.checkNotNull(model);
        this.signature = Preconditions.checkNotNull(signature, "Signature must not be null");
        this.width = width;
        this.height = height;
        this.transformations = Preconditions.checkNotNull(transformations);
        this.resourceClass = Preconditions.checkNotNull(resourceClass, "Resource class must not be null");
        this.transcodeClass = Preconditions.checkNotNull(transcodeClass, "Transcode class must not be null");
        this.options = Preconditions.checkNotNull(options);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // This key cannot feed a disk-cache digest; any call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof EngineKey) {
            EngineKey other = (EngineKey) o;
            // All eight fields must match. Any other type, including null, fails the instanceof
            // check and yields false.
            return model.equals(other.model) &&
                    signature.equals(other.signature) &&
                    height == other.height &&
                    width == other.width &&
                    transformations.equals(other.transformations) &&
                    resourceClass.equals(other.resourceClass) &&
                    transcodeClass.equals(other.transcodeClass) &&
                    options.equals(other.options);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (hash == 0) {
            // Combines the fields with a multiplier of 31. For example, a model hash of 1, a
            // signature hash of 2, width 3 and height 4 give 1, then 33, then 1026, then 31810,
            // and the remaining four fields continue the chain.
            hash = model.hashCode();
            hash = 31 * hash + signature.hashCode();
            hash = 31 * hash + width;
            hash = 31 * hash + height;
            hash = 31 * hash + transformations.hashCode();
            hash = 31 * hash + resourceClass.hashCode();
            hash = 31 * hash + transcodeClass.hashCode();
            hash = 31 * hash + options.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        return "EngineKey{" +
                "model=" + model +
                ", width=" + width +
                ", height=" + height +
                ", resourceClass=" + resourceClass +
                ", transcodeClass=" + transcodeClass +
                ", signature=" + signature +
                ", hashCode=" + hash +
                ", transformations=" + transformations +
                ", options=" + options +
                '}';
    }
}
