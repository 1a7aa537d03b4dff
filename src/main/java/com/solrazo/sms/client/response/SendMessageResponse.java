package com.solrazo.sms.client.response;

public class SendMessageResponse extends SolrazoResponse {

	/**
	 * The caller's batchno when one was given, else one the gateway made.
	 */
	private String batchno;

	public String getBatchno() {
		return batchno;
	}

	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}

}
