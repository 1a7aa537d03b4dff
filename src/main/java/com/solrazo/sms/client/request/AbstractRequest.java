/*
 * Base for requests. It holds the account, password and Config that the client injects, plus a
 * header map that always gets the version header and a parameter map subclasses may fill. check
 * validates credentials and URL, and resolve parses the reply with GsonUtil into the class the
 * subclass names.
 */
package com.solrazo.sms.client.request;

import com.solrazo.sms.client.common.Config;
import com.solrazo.sms.client.common.Constants;
import com.solrazo.sms.client.core.ApiException;
import com.solrazo.sms.client.response.SolrazoResponse;
import com.solrazo.sms.client.util.GsonUtil;
import com.solrazo.sms.client.util.Utils;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractRequest<T extends SolrazoResponse> implements SolrazoRequest<T> {

	protected Map<String, String> headerMap = new HashMap<String, String>();

	protected Map<String, String> paramsMap = new HashMap<String, String>();
	
	/**
	 * Only SendMessageRequest stores into digest and timestamp; the other subclasses use locals.
	 */
	protected String digest;
	
	protected String timestamp;
	
	protected String account;
	
	protected String password;
	
	protected Config config;
	
	public void putParams(String key, String value) {
		paramsMap.put(key, value);
	}
	
	public void putHeaders(String key,String value) {
		headerMap.put(key, value);
	}

	public Map<String, String> getRequestHeader() {
		// put replaces an existing key, so repeated calls leave a single version entry.
		putHeaders(Constants.HEADER_VERSION, Constants.version);
		return headerMap;
	}
	
	public abstract Map<String, String> getRequestParams();
	
	public void check() throws ApiException {
		Utils.checkNull(account, "account");
		Utils.checkNull(password, "password");
		// Subclasses read the URL from config, so setConfig must run before check.
		Utils.checkNull(requestUrl(), "request url");
	}
	
	public abstract String requestUrl();
	
	public abstract Class<T> getResponseClass();

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setConfig(Config config) {
		this.config = config;
	}
	
	public T resolve(String responseStr) {
		return GsonUtil.fromJson(responseStr, getResponseClass());
	}

}
