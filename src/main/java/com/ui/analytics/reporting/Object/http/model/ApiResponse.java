/*
 * Common success check applied to each parsed reply from the analytics server.
 */
package com.ui.analytics.reporting.Object.http.model;

public interface ApiResponse {

    boolean isSuccess();
}
