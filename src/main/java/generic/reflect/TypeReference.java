/*
 * Captures a full generic type such as List<String> in a form that can be compared and printed,
 * using Gson's type helpers. The no-argument constructor reads the type argument of an anonymous
 * subclass, while the other constructor takes a Type directly. Both canonicalize the type, derive
 * its raw class and cache its hash, which equals and hashCode rely on.
 */
package generic.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * 它可以与java reflect中的类型进行无缝衔接
 * 
 * @param <T> 下面的{@link #rawType}的泛型定义
 * 
 * <pre>
 * TypeReference<List<String>> stringList = new TypeReference<List<String>>() {};
 * </pre>
 */
public class TypeReference<T> {

    public final Type type;
    public final Class<? super T> rawType;
    public final int hash;

    public TypeReference() {
        Type superclass = getClass().getGenericSuperclass();
        // A direct or raw subclass has a plain Class superclass with no type argument, so there is
        // nothing to capture.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }

        type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        hash = type.hashCode();
    }

    public TypeReference(Type type) {
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        hash = this.type.hashCode();
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeReference<?>
                && $Gson$Types.equals(type, ((TypeReference<?>) o).type);
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
