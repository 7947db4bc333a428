package com.ui.analytics.reporting.Object.http.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.trace.NullValueException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

/**
 * Builds instances of type {@link TraceResponse TraceResponse}. Initialize attributes and then invoke the
 * {@link #build()} method to create an immutable instance. <em>{@code TraceResponseBuilder} is not thread-safe and generally should not be stored in a field or
 * collection, but instead used immediately to create instances.</em>
 */
@Generated(from = "TraceResponse", generator = "Immutables")
public final class TraceResponseBuilder {
    private final List<Integer> errors = new ArrayList<>();

    /**
     * Adds one element to {@link TraceResponse#getErrors() errors} list.
     * @param element A errors element
     * @return {@code this} builder for use in a chained invocation
     */
    public final TraceResponseBuilder addError(int element) {
        this.errors.add(element);
        return this;
    }


    /**
     * Adds elements to {@link TraceResponse#getErrors() errors} list.
     * @param elements An array of errors elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final TraceResponseBuilder addErrors(int... elements) {
        for (int element : elements) {
            this.errors.add(element);
        }
        return this;
    }

    /**
     * Adds elements to {@link TraceResponse#getErrors() errors} list.
     * @param elements An iterable of errors elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final TraceResponseBuilder addAllErrors(Iterable<Integer> elements) {
        for (Integer element : elements) {
            this.errors.add(requireNonNull(element, "errors element"));
        }
        return this;
    }

    /**
     * Builds a new {@link TraceResponse TraceResponse}.
     * @return An immutable instance of TraceResponse
     */
    public TraceResponse build() {
        return new ImmutableTraceResponse(createUnmodifiableList(true, this.errors));
    }

    /**
     * Immutable implementation of {@link TraceResponse}.
     */
    @Generated(from = "TraceResponse", generator = "Immutables")
    static final class ImmutableTraceResponse implements TraceResponse {
        private final List<Integer> errors;

        private ImmutableTraceResponse(List<Integer> errors) {
            this.errors = errors;
        }

        /**
         * @return The value of the {@code errors} attribute
         */
        @Override
        @JsonProperty("errors")
        public List<Integer> getErrors() {
            return errors;
        }

        /**
         * Copy the current immutable object with elements that replace the content of {@link TraceResponse#getErrors() errors}.
         * @param elements The elements to set
         * @return A modified copy of {@code this} object
         */
        public final ImmutableTraceResponse withErrors(int... elements) {
            ArrayList<Integer> newValue = new ArrayList<>(elements.length);
            for (int element : elements) {
                newValue.add(element);
            }
            return new ImmutableTraceResponse(createUnmodifiableList(false, newValue));
        }

        /**
         * Copy the current immutable object with elements that replace the content of {@link TraceResponse#getErrors() errors}.
         * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
         * @param elements An iterable of errors elements to set
         * @return A modified copy of {@code this} object
         */
        public final ImmutableTraceResponse withErrors(Iterable<Integer> elements) {
            if (this.errors == elements) return this;
            List<Integer> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableTraceResponse(newValue);
        }

        /**
         * This instance is equal to all instances of {@code ImmutableTraceResponse} that have equal attribute values.
         * @return {@code true} if {@code this} is equal to {@code another} instance
         */
        @Override
        public boolean equals(java.lang.Object another) {
            if (this == another) return true;
            return another instanceof ImmutableTraceResponse
                    && equalTo((ImmutableTraceResponse) another);
        }

        private boolean equalTo(ImmutableTraceResponse another) {
            return errors.equals(another.errors);
        }

        /**
         * Computes a hash code from attributes: {@code errors}.
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            int h = 5381;
            h += (h << 5) + errors.hashCode();
            return h;
        }

        /**
         * Prints the immutable value {@code TraceResponse} with attribute values.
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            return "TraceResponse{"
                    + "errors=" + errors
                    + "}";
        }

        /**
         * Creates an immutable copy of a {@link TraceResponse} value.
         * Uses accessors to get values to initialize the new immutable instance.
         * If an instance is already immutable, it is returned as is.
         * @param instance The instance to copy
         * @return A copied immutable TraceResponse instance
         */
        public static TraceResponse copyOf(TraceResponse instance) {
            if (instance instanceof ImmutableTraceResponse) {
                return instance;
            }
            return new TraceResponseBuilder()
                    .addAllErrors(instance.getErrors())
                    .build();
        }

        /**
         * Utility type used to correctly read immutable object from JSON representation.
         * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infra
         */
        @Deprecated
        @JsonDeserialize
        @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
        @Generated(from = "TraceResponse", generator = "Immutables")
        static final class TraceResponseJson implements TraceResponse {
            List<Integer> errors = Collections.emptyList();
            @JsonProperty("errors")
            public void setErrors(List<Integer> errors) {
                this.errors = errors;
            }
            @Override
            public List<Integer> getErrors() { throw new UnsupportedOperationException(); }
        }

        /**
         * @param json A JSON-bindable data structure
         * @return An immutable value type
         * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infra
         */
        @Deprecated
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        static ImmutableTraceResponse fromJson(TraceResponseJson json) {
            TraceResponseBuilder builder = new TraceResponseBuilder();
            if (json.errors != null) {
                builder.addAllErrors(json.errors);
            }
            return (ImmutableTraceResponse) builder.build();
        }
    }
    private static <T> T requireNonNull(T object, String message) {
        if (object == null) throw new NullValueException(message);
        return object;
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>();
        }
        for (Object element : iterable) {
            if (skipNulls && (element == null)) continue;
            if (checkNulls) requireNonNull(element, "element");
            list.add((T) element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
            case 0: return Collections.emptyList();
            case 1: return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<>(list));
                } else {
                    if (list instanceof ArrayList<?>) {
                        ((ArrayList<?>) list).trimToSize();
                    }
                    return Collections.unmodifiableList(list);
                }
        }
    }
}
