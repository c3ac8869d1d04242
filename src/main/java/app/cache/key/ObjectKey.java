package app.cache.key;

import java.security.MessageDigest;

import cache.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
    public final Object object;

    /**
     * The wrapped object must not be null. equals, hashCode and updateDigest all dereference it
     * without a check.
     */
    public ObjectKey(Object obj) {
        Preconditions.checkNotNull(obj);
        this.object = obj;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey that = (ObjectKey) o;
            return this.object.equals(that.object);
        }
        return false;
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The digest covers only what toString() prints, encoded with Key.CHARSET.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }
}
