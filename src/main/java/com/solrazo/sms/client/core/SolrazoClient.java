/*
 * Sends one typed request and returns its parsed response, or throws ApiException.
 */
package com.solrazo.sms.client.core;

import com.solrazo.sms.client.request.SolrazoRequest;
import com.solrazo.sms.client.response.SolrazoResponse;

public interface SolrazoClient {

	<T extends SolrazoResponse> T execute (SolrazoRequest<T> request) throws ApiException;
}
