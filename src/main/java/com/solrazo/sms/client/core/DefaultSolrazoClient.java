/*
 * Sends a request by HTTP POST and returns its parsed reply. execute gives the request the
 * client's credentials and Config, lets the request validate itself and build its URL, params and
 * headers, then posts them through WebUtils with the client's timeouts. Finally the request turns
 * the reply string into its typed response. The Config is shared by reference with every request,
 * so editing it affects later calls.
 */
package com.solrazo.sms.client.core;

import com.solrazo.sms.client.common.Config;
import com.solrazo.sms.client.request.SolrazoRequest;
import com.solrazo.sms.client.response.SolrazoResponse;
import com.solrazo.sms.client.util.WebUtils;

import java.io.IOException;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DefaultSolrazoClient implements SolrazoClient {
	
	public int connectTimeout=30000;
	
	public int readTimeout=30000;
	
	public Config config = new Config();

	public DefaultSolrazoClient () {
		readConfig();
	}
	
	public DefaultSolrazoClient (Config config) {
		this.config = config;
	}
	
	/**
	 * Bundle values are read first, so the passed account and password replace any taken from the
	 * bundle.
	 */
	public DefaultSolrazoClient (String account,String password) {
		readConfig();
		config.setAccount(account);
		config.setPassword(password);
	}
	
	/**
	 * If the solrazo bundle or a key is missing, the rest are skipped silently. Keys read before it
	 * stay set and later ones stay null.
	 */
	private void readConfig () {
		try{
			ResourceBundle bundle = ResourceBundle.getBundle("solrazo");
			config.setAccount(bundle.getString("solrazo.msg.account"));
			config.setMoUrl(bundle.getString("solrazo.msg.mo.url"));
			config.setPassword(bundle.getString("solrazo.msg.password"));
			config.setReportUrl(bundle.getString("solrazo.msg.report.url"));
			config.setSendUrl(bundle.getString("solrazo.msg.send.url"));
			config.setBalanceUrl(bundle.getString("solrazo.msg.balance.url"));
		}catch(MissingResourceException e){
			
		}
	}
	
	public Config getConfig() {
		return config;
	}

	public void setConfig(Config config) {
		this.config = config;
	}
	
	public int getConnectTimeout() {
		return connectTimeout;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public int getReadTimeout() {
		return readTimeout;
	}

	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

	public <T extends SolrazoResponse> T execute(SolrazoRequest<T> request) {
		request.getRequestHeader();
		request.setAccount(config.getAccount());
		request.setPassword(config.getPassword());
		request.setConfig(config);
		// Validation runs after credentials and config are set, since check reads both and the
		// request URL.
		request.check();
		String requestUrl = request.requestUrl();
		Map<String, String> params = request.getRequestParams();
		Map<String, String> headers = request.getRequestHeader();
		String responseStr = null;
		try {
			responseStr = WebUtils.doPost(requestUrl, params, "utf-8", connectTimeout, readTimeout, headers);
		} catch (IOException e) {
			// I/O failures become an unchecked ApiException carrying the exception's text.
			throw new ApiException(e.toString());
		}
		T response = request.resolve(responseStr);
		// A response whose isSuccess is false is still returned to the caller, and the raw reply
		// is only printed to standard error. A null result is returned without printing.
		if (response != null && !response.isSuccess()) {
			System.err.println(responseStr);
		}
		return response;
	}

}
