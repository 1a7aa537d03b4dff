/*
 * Shared status code, version header name and version value for requests.
 */
package com.solrazo.sms.client.common;

public class Constants {
	
	public static final int SUCCESS_CODE = 200;
	
	public static final String HEADER_VERSION = "version";
	
	public static String version = "1.1.1";
}
