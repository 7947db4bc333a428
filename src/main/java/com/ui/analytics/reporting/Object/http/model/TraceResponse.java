/*
 * Trace upload reply carrying a list of integer error entries. A reply with no errors field reads
 * as an empty list, so it counts as a success.
 */
package com.ui.analytics.reporting.Object.http.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.reporting.annotation.CrashModelMarker;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@CrashModelMarker
@JsonDeserialize(as = TraceResponseBuilder.ImmutableTraceResponse.class)
public interface TraceResponse extends ApiResponse {

    @JsonProperty("errors")
    List<Integer> getErrors();

    @Override
    default boolean isSuccess() { return getErrors().isEmpty();}
}
