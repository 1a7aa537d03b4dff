/*
 * Unchecked exception; DefaultSolrazoClient wraps post I/O failures in it.
 */
package com.solrazo.sms.client.core;

public class ApiException extends RuntimeException  {

	private static final long serialVersionUID = 1L;
	
	public ApiException(String message) {
		super(message);
	}

}
