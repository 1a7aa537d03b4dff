package com.solrazo.sms.client.common;

/**
 * Endpoint URLs and credentials for one client. DefaultSolrazoClient copies account and password
 * into every request and passes this same instance along, so later edits affect later calls.
 */
public class Config {

	private String sendUrl;

	private String moUrl;
	
	private String reportUrl;
	
	private String balanceUrl;
	
	private String account;
	
	private String password;

	public String getSendUrl() {
		return sendUrl;
	}

	public void setSendUrl(String sendUrl) {
		this.sendUrl = sendUrl;
	}

	public String getMoUrl() {
		return moUrl;
	}

	public void setMoUrl(String moUrl) {
		this.moUrl = moUrl;
	}

	public String getReportUrl() {
		return reportUrl;
	}

	public void setReportUrl(String reportUrl) {
		this.reportUrl = reportUrl;
	}

	public String getBalanceUrl() {
		return balanceUrl;
	}

	public void setBalanceUrl(String balanceUrl) {
		this.balanceUrl = balanceUrl;
	}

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

}
