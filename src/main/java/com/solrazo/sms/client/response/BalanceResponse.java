package com.solrazo.sms.client.response;

public class BalanceResponse extends SolrazoResponse {

	/**
	 * How many messages the account can still send.
	 */
	private int balance;

	public int getBalance() {
		return balance;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}

}
