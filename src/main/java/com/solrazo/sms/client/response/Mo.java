package com.solrazo.sms.client.response;

/**
 * One reply from a phone.
 */
public class Mo {

	private String mobile;

	private String content;

	private String expandno;

	private String time;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getExpandno() {
		return expandno;
	}

	public void setExpandno(String expandno) {
		this.expandno = expandno;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
