package com.solrazo.sms.client.util;

import com.google.gson.Gson;

public class GsonUtil {

	private static final Gson gson = new Gson();

	/**
	 * Reads a JSON reply into the given class. A null reply gives null.
	 */
	public static <T> T fromJson(String json, Class<T> classOfT) {
		return gson.fromJson(json, classOfT);
	}
}
