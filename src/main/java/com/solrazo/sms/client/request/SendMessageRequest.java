/*
 * Sends content to a list of mobiles. getRequestParams joins the numbers with commas, signs them
 * with the content and a fresh timestamp, and fills the inherited paramsMap. This instance keeps
 * that map and overwrites it on each call. check adds mobiles and content to the base checks.
 */
package com.solrazo.sms.client.request;

import com.solrazo.sms.client.core.ApiException;
import com.solrazo.sms.client.response.SendMessageResponse;
import com.solrazo.sms.client.util.Utils;

import java.util.List;
import java.util.Map;

public class SendMessageRequest extends AbstractRequest<SendMessageResponse> {
	
	public List<String> mobiles;
	
	public String request;
	
	public String expandno;
	
	public String content;
	
	public String batchno;

	public List<String> getMobiles() {
		return mobiles;
	}

	public void setMobiles(List<String> mobiles) {
		this.mobiles = mobiles;
	}

	public String getRequest() {
		return request;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public String getExpandno() {
		return expandno;
	}

	public void setExpandno(String expandno) {
		this.expandno = expandno;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getBatchno() {
		return batchno;
	}

	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}

	@Override
	public Map<String, String> getRequestHeader() {
		return super.getRequestHeader();
	}

	@Override
	public Map<String, String> getRequestParams() {
		timestamp = System.currentTimeMillis() + "";
		StringBuffer sb = new StringBuffer();
		// Comma join without a trailing comma: a list of m1, m2, m3 gives m1,m2,m3, and an empty
		// list gives an empty string.
		for(int i=0;i<mobiles.size();i++){
			sb.append(mobiles.get(i));
			if(i != mobiles.size()-1){
				sb.append(",");
			}
		}
		// The password is hashed first, and only the resulting digest, not the password, goes into
		// the params.
		String pass = Utils.Md5(password, false);
		// digest over account, hashed password, mobiles, content and timestamp
		digest = Utils.Md5(account + pass + sb + content + timestamp, true);
		// expandno and batchno are put even when null, as null map values.
		putParams("account", account);
		putParams("timestamp", timestamp);
		putParams("digest", digest);
		putParams("mobiles", sb.toString());
		putParams("content", content);
		putParams("expandno", expandno);
		putParams("batchno", batchno);
		return paramsMap;
	}
	
	@Override
	public String requestUrl(){
		return config.getSendUrl();
	}
	
	@Override
	public void check() throws ApiException {
		// execute calls check before getRequestParams, so these checks run before the loop over
		// mobiles.
		super.check();
		Utils.checkNull(mobiles, "mobiles");
		Utils.checkNull(content, "content");
	}

	@Override
	public Class<SendMessageResponse> getResponseClass() {
		return SendMessageResponse.class;
	}

}
