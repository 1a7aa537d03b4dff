/*
 * Fetches from the config's MO URL, signing like the other query requests. Each call builds a new
 * map with the account, a millisecond timestamp and a digest over account, hashed password and
 * timestamp, and the reply parses into MoResponse.
 */
package com.solrazo.sms.client.request;

import com.solrazo.sms.client.response.MoResponse;
import com.solrazo.sms.client.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class MoRequest extends AbstractRequest<MoResponse> {

	@Override
	public Class<MoResponse> getResponseClass() {
		return MoResponse.class;
	}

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
		return config.getMoUrl();
	}

}
