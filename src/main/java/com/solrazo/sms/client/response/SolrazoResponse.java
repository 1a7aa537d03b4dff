package com.solrazo.sms.client.response;

import com.solrazo.sms.client.common.Constants;

/**
 * The code and message that every gateway reply carries.
 */
public class SolrazoResponse {

	private int code;

	private String msg;

	public boolean isSuccess() {
		return code == Constants.SUCCESS_CODE;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

}
