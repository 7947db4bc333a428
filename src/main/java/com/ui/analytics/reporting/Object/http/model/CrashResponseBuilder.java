package com.ui.analytics.reporting.Object.http.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.trace.IncompleteBuildException;
import com.ui.analytics.trace.NullValueException;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

/**
 * Builds instances of type {@link CrashResponse CrashResponse}. Initialize attributes and then invoke the
 * {@link #build()} method to create an immutable instance. <em>{@code CrashResponseBuilder} is not thread-safe and generally should not be stored in a field or
 * collection, but instead used immediately to create instances.</em>
 */
@Generated(from = "CrashResponse", generator = "Immutables")
public final class CrashResponseBuilder {
    private static final long STATUS_BIT = 0x1L;
    private static final long ID_BIT = 0x2L;
    private static final long UPLOAD_URL_BIT = 0x4L;

    private long unsetBits = STATUS_BIT | ID_BIT | UPLOAD_URL_BIT;

    private String status;
    private String id;
    private String uploadUrl;

    /**
     * Sets the value for the {@link CrashResponse#getStatus() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("status")
    public final CrashResponseBuilder setStatus(String status) {
        checkNotSet(isStatusSet(), "status");
        this.status = requireNonNull(status, "status");
        unsetBits &= ~STATUS_BIT;
        return this;
    }

    /**
     * Sets the value for the {@link CrashResponse#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final CrashResponseBuilder setId(String id) {
        checkNotSet(isIdSet(), "id");
        this.id = requireNonNull(id, "id");
        unsetBits &= ~ID_BIT;
        return this;
    }

    /**
     * Sets the value for the {@link CrashResponse#getUploadUrl() uploadUrl} attribute.
     * @param uploadUrl The value for uploadUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("upload_url")
    public final CrashResponseBuilder setUploadUrl(String uploadUrl) {
        checkNotSet(isUploadUrlSet(), "uploadUrl");
        this.uploadUrl = requireNonNull(uploadUrl, "uploadUrl");
        unsetBits &= ~UPLOAD_URL_BIT;
        return this;
    }

    /**
     * Builds a new {@link CrashResponse CrashResponse}.
     * @return An immutable instance of CrashResponse
     */
    public CrashResponse build() {
        checkRequiredAttributes();
        return new ImmutableCrashResponse(status, id, uploadUrl);
    }

    private boolean isStatusSet() {
        return (unsetBits & STATUS_BIT) == 0;
    }

    private boolean isIdSet() {
        return (unsetBits & ID_BIT) == 0;
    }

    private boolean isUploadUrlSet() {
        return (unsetBits & UPLOAD_URL_BIT) == 0;
    }

    private static void checkNotSet(boolean isSet, String name) {
        if (isSet) throw new IllegalStateException(
                "Builder of CrashResponse is strict, attribute is already set: ".concat(name));
    }

    private void checkRequiredAttributes() {
        if (unsetBits != 0) throw new IncompleteBuildException(missingAttributesMessage());
    }

    private String missingAttributesMessage() {
        List<String> attributes = new ArrayList<>();
        if (!isStatusSet()) attributes.add("status");
        if (!isIdSet()) attributes.add("id");
        if (!isUploadUrlSet()) attributes.add("uploadUrl");
        return "Cannot build CrashResponse, some of required attributes are not set " + attributes;
    }

    /**
     * Immutable implementation of {@link CrashResponse}.
     */
    @Generated(from = "CrashResponse", generator = "Immutables")
    static final class ImmutableCrashResponse implements CrashResponse {
        private final String status;
        private final String id;
        private final String uploadUrl;

        private ImmutableCrashResponse(String status, String id, String uploadUrl) {
            this.status = status;
            this.id = id;
            this.uploadUrl = uploadUrl;
        }

        /**
         * @return The value of the {@code status} attribute
         */
        @Override
        @JsonProperty("status")
        public String getStatus() {
            return status;
        }

        /**
         * @return The value of the {@code id} attribute
         */
        @Override
        @JsonProperty("id")
        public String getId() {
            return id;
        }

        /**
         * @return The value of the {@code uploadUrl} attribute
         */
        @Override
        @JsonProperty("upload_url")
        public String getUploadUrl() {
            return uploadUrl;
        }

        /**
         * Copy the current immutable object by setting a <i>replacement</i> value for the {@link CrashResponse#getStatus() status} attribute.
         * If the value is equal to the current one, {@code this} is returned.
         * @param value The status value
         * @return A modified copy of {@code this} object
         */
        public final ImmutableCrashResponse withStatus(String value) {
            String newValue = requireNonNull(value, "status");
            if (this.status.equals(newValue)) return this;
            return new ImmutableCrashResponse(newValue, this.id, this.uploadUrl);
        }

        /**
         * Copy the current immutable object by setting a <i>replacement</i> value for the {@link CrashResponse#getId() id} attribute.
         * If the value is equal to the current one, {@code this} is returned.
         * @param value The id value
         * @return A modified copy of {@code this} object
         */
        public final ImmutableCrashResponse withId(String value) {
            String newValue = requireNonNull(value, "id");
            if (this.id.equals(newValue)) return this;
            return new ImmutableCrashResponse(this.status, newValue, this.uploadUrl);
        }

        /**
         * Copy the current immutable object by setting a <i>replacement</i> value for the {@link CrashResponse#getUploadUrl() uploadUrl} attribute.
         * If the value is equal to the current one, {@code this} is returned.
         * @param value The uploadUrl value
         * @return A modified copy of {@code this} object
         */
        public final ImmutableCrashResponse withUploadUrl(String value) {
            String newValue = requireNonNull(value, "uploadUrl");
            if (this.uploadUrl.equals(newValue)) return this;
            return new ImmutableCrashResponse(this.status, this.id, newValue);
        }

        /**
         * This instance is equal to all instances of {@code ImmutableCrashResponse} that have equal attribute values.
         * @return {@code true} if {@code this} is equal to {@code another} instance
         */
        @Override
        public boolean equals(java.lang.Object another) {
            if (this == another) return true;
            return another instanceof ImmutableCrashResponse
                    && equalTo((ImmutableCrashResponse) another);
        }

        private boolean equalTo(ImmutableCrashResponse another) {
            return status.equals(another.status)
                    && id.equals(another.id)
                    && uploadUrl.equals(another.uploadUrl);
        }

        /**
         * Computes a hash code from attributes: {@code status}, {@code id}, {@code uploadUrl}.
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            int h = 5381;
            h += (h << 5) + status.hashCode();
            h += (h << 5) + id.hashCode();
            h += (h << 5) + uploadUrl.hashCode();
            return h;
        }

        /**
         * Prints the immutable value {@code CrashResponse} with attribute values.
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            return "CrashResponse{"
                    + "status=" + status
                    + ", id=" + id
                    + ", uploadUrl=" + uploadUrl
                    + "}";
        }

        /**
         * Creates an immutable copy of a {@link CrashResponse} value.
         * Uses accessors to get values to initialize the new immutable instance.
         * If an instance is already immutable, it is returned as is.
         * @param instance The instance to copy
         * @return A copied immutable CrashResponse instance
         */
        public static CrashResponse copyOf(CrashResponse instance) {
            if (instance instanceof ImmutableCrashResponse) {
                return instance;
            }
            return new CrashResponseBuilder()
                    .setStatus(instance.getStatus())
                    .setId(instance.getId())
                    .setUploadUrl(instance.getUploadUrl())
                    .build();
        }

        /**
         * Utility type used to correctly read immutable object from JSON representation.
         * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infra
         */
        @Deprecated
        @JsonDeserialize
        @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
        @Generated(from = "CrashResponse", generator = "Immutables")
        static final class CrashResponseJson implements CrashResponse {
            String status;
            String id;
            String uploadUrl;
            @JsonProperty("status")
            public void setStatus(String status) {
                this.status = status;
            }
            @JsonProperty("id")
            public void setId(String id) {
                this.id = id;
            }
            @JsonProperty("upload_url")
            public void setUploadUrl(String uploadUrl) {
                this.uploadUrl = uploadUrl;
            }
            @Override
            public String getStatus() { throw new UnsupportedOperationException(); }
            @Override
            public String getId() { throw new UnsupportedOperationException(); }
            @Override
            public String getUploadUrl() { throw new UnsupportedOperationException(); }
        }

        /**
         * @param json A JSON-bindable data structure
         * @return An immutable value type
         * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infra
         */
        @Deprecated
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        static ImmutableCrashResponse fromJson(CrashResponseJson json) {
            CrashResponseBuilder builder = new CrashResponseBuilder();
            if (json.status != null) {
                builder.setStatus(json.status);
            }
            if (json.id != null) {
                builder.setId(json.id);
            }
            if (json.uploadUrl != null) {
                builder.setUploadUrl(json.uploadUrl);
            }
            return (ImmutableCrashResponse) builder.build();
        }
    }
    private static <T> T requireNonNull(T object, String message) {
        if (object == null) throw new NullValueException(message);
        return object;
    }
}
