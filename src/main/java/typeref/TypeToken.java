/*
 * Holds a generic type at runtime, either captured from an anonymous subclass's type argument or
 * passed in, canonicalized through TypeResolver with its raw class and hash stored once. Equality
 * and text form defer to TypeResolver on that canonical type.
 */
package typeref;

import types.TypeResolver;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {

    public final Type type;

    public final Class<? super T> rawType;

    public final int hash;

    public TypeToken() {
        Type tt = getClass().getGenericSuperclass();
        if (tt instanceof Class) {
            // Creating TypeToken itself, or a subclass with no type argument, leaves a plain Class
            // superclass with nothing to capture.
            throw new RuntimeException("Missing type parameter.");
        } else {
            type = TypeResolver.canonicalize(((ParameterizedType) tt).getActualTypeArguments()[0]);
            rawType = (Class<? super T>) TypeResolver.getRawType(type);
            hash = type.hashCode();
        }
    }

    public TypeToken(final Type type) {
        // throws NullPointerException for a null type
        type.getClass();
        this.type = TypeResolver.canonicalize(type);
        rawType = (Class<? super T>) TypeResolver.getRawType(this.type);
        hash = this.type.hashCode();
    }


    @Override
    public final boolean equals(Object o) {
        if (o instanceof TypeToken) {
            Type t = ((TypeToken<?>) o).type;
            if (TypeResolver.equal(type, t)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return TypeResolver.typeToString(type);
    }


}
