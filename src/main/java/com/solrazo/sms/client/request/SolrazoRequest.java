/*
 * Contract that execute drives. The client injects credentials and config, then the request
 * validates, supplies URL, params and headers, and parses the reply string into its response type.
 */
package com.solrazo.sms.client.request;

import com.solrazo.sms.client.common.Config;
import com.solrazo.sms.client.core.ApiException;
import com.solrazo.sms.client.response.SolrazoResponse;

import java.util.Map;

public interface SolrazoRequest<T extends SolrazoResponse> {

	Map<String, String> getRequestHeader();
	Map<String, String> getRequestParams();
	void check() throws ApiException;
	String requestUrl();
	Class<T> getResponseClass();
	T resolve(String responseStr);
	void setConfig(Config config);
	void setAccount(String account);
	void setPassword(String password);
}
