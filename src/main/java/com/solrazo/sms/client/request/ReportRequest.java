/*
 * Fetches from the config's report URL and parses the reply as ReportResponse. Each call builds a
 * new map of account, current millisecond timestamp and a digest over account, hashed password and
 * timestamp, so the digest changes per call.
 */
package com.solrazo.sms.client.request;

import com.solrazo.sms.client.response.ReportResponse;
import com.solrazo.sms.client.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class ReportRequest extends AbstractRequest<ReportResponse> {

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
		return config.getReportUrl();
	}

	@Override
	public Class<ReportResponse> getResponseClass() {
		return ReportResponse.class;
	}

}
