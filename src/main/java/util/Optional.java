/*
 * Holds either one non-null value or nothing, with a shared empty instance in EMPTY.
 */
package util;

import java.util.NoSuchElementException;

public final class Optional<T> {
    public final T value;
    public static final Optional<?> EMPTY = new Optional<Object>();

    public Optional() {
        this.value = null;
    }

    public Optional(T value) {
        // Null is rejected so that a present value is never null; use the no-argument constructor
        // or EMPTY to get an empty one.
        if (value == null) throw new NullPointerException("value for optional is empty.");
        this.value = value;
    }

    public final T get() {
        // Calling get on an empty instance throws NoSuchElementException, so check isPresent
        // first.
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
    public final boolean isPresent() {
        return value != null;
    }

}
