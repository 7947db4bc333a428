/*
 * Crash upload reply holding status, id and upload_url. JSON passes through the generated builder,
 * so all three fields must be present and non-null. Success means status is exactly "OK", matched
 * case-sensitively.
 */
package com.ui.analytics.reporting.Object.http.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.reporting.annotation.CrashModelMarker;

import org.immutables.value.Value;

@Value.Immutable
@CrashModelMarker
@JsonDeserialize(as = CrashResponseBuilder.ImmutableCrashResponse.class)
public interface CrashResponse extends ApiResponse {

    @JsonProperty("status")
    String getStatus();
    @JsonProperty("id")
    String getId();
    @JsonProperty("upload_url")
    String getUploadUrl();

    @Override
    default boolean isSuccess() { return "OK".equals(getStatus());}
}
