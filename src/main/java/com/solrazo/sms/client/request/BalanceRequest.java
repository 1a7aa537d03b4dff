/*
 * Asks for the account balance. It posts the account, a fresh millisecond timestamp and a digest
 * of account, hashed password and timestamp to the config's balance URL, and parses the reply as
 * BalanceResponse. The password itself is not sent.
 */
package com.solrazo.sms.client.request;

import com.solrazo.sms.client.response.BalanceResponse;
import com.solrazo.sms.client.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class BalanceRequest extends AbstractRequest<BalanceResponse> {

	@Override
	public Map<String, String> getRequestParams() {
		String passwd = Utils.Md5(password,false);
		String timestamp = System.currentTimeMillis() + "";
		String digest = Utils.Md5(account + passwd + timestamp, true);
		Map<String, String> map = new HashMap<String, String>();
		map.put("account", account);
		map.put("timestamp", timestamp);
		map.put("digest", digest);
		return map;
	}

	@Override
	public String requestUrl() {
		return config.getBalanceUrl();
	}

	@Override
	public Class<BalanceResponse> getResponseClass() {
		return BalanceResponse.class;
	}

}
