/*
 * Static helpers: hex MD5 of UTF-8 text, random UUID strings, comma-joined lists, and null checks
 * that throw ApiException naming the field. No method depends on another or on call order.
 */
package com.solrazo.sms.client.util;

import com.solrazo.sms.client.core.ApiException;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.UUID;

public class Utils {
	
	/**
	 * 获取按16进制Md5摘要的长度32/16
	 * @param source
	 */
	public static String Md5(String source, boolean islong) {
		String result =null;
		try {
			final MessageDigest md5 = MessageDigest.getInstance("MD5");
			try {
				md5.update(source.getBytes("utf-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			byte[] bs = md5.digest();
			StringBuffer sb = new StringBuffer("");
			for (int offset = 0; offset < bs.length; offset++) {
				// Bytes are signed, so -1 becomes 255 and prints as "ff".
				int c = bs[offset];
				if (c < 0)
					c = 256 + c;
				// Padding keeps each byte at two hex digits, so 10 gives "0a".
				if (c < 16) {
					sb.append("0");
				}
				sb.append(Integer.toHexString(c));
			}
			// Long form returns all 32 digits; short form keeps digits 8 through 23.
			if(islong)
				result = sb.toString();else
					result = sb.toString().substring(8, 24);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 获取标识码
	 */
	public static String getuuid(){
		UUID uuid = UUID.randomUUID();
		return uuid.toString();
	}
	
	/**
	 * List转为String，通过逗号分隔
	 * @param list
	 */
	public static String ListToString(List<String> list){
		StringBuffer str = new StringBuffer();
		int i=0;
		for(String m : list){
			// A comma precedes each element but the first; an empty list returns "".
			if(i!=0)
				str.append(",");
			str.append(m);
			i++;
		}
		return str.toString();
	}
	
	public static int iseq = 0;
	
	/**
	 * 检查不为空
	 */
	public static void checkNull(Object o, String field){
		if(null==o)
			throw new ApiException(field +" is can not be null");
	}
}
