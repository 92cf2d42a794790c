/*
 * Reads certificate settings from the obvolia.properties file on the classpath once, at class
 * load, and wraps them in one shared Secret. Callers get the singleton through getInstance, and
 * every operation delegates to that Secret.
 */
package com.obvolia.mer.sdk.secret;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class CertUtil {

	private static PropertiesConfiguration config;

	private static String keyStorePath;
	private static String cerPath;
	// 私钥密码
	private static String keyPass;

	private static CertUtil certUtil = new CertUtil();

	private static Secret secret;

	static {
		// Any failure surfaces as ExceptionInInitializerError, which leaves the class unusable
		// afterwards.
		init();
	}

	private CertUtil() {

	}

	private static void init() {
		try {
			config = new PropertiesConfiguration("obvolia.properties");

			keyStorePath = config.getString("keyStorePath");
			cerPath = config.getString("cerPath");
			keyPass = config.getString("keyPass");

			secret = new Secret(new SecretConfig(cerPath, keyStorePath, keyPass));

		} catch (ConfigurationException e) {
			System.out.println("初始化加载易势支付证书配置文件失败，请确认ielpm.properties文件已添加到classpath中");
			e.printStackTrace();
			throw new ExceptionInInitializerError(e);
		} catch (Exception e) {
			System.out.println("初始化加载易势支付证书处理失败");
			e.printStackTrace();
			throw new ExceptionInInitializerError(e);
		}

	}

	public static CertUtil getInstance() {
		return certUtil;
	}

	public String sign(String data) throws Exception {
		return secret.sign(data);
	}

	public boolean verify(String data, String sign) throws Exception {
		// Spaces are turned back into plus signs before the check, so "ab cd" is verified as
		// "ab+cd"; a null sign throws NullPointerException.
		sign = sign.replaceAll(" ", "+");
		return secret.verify(data, sign);
	}

	public String encrypt(String data) throws Exception {
		return secret.encrypt(data);
	}

	public String decrypt(String data) throws Exception {
		// Applies the same space-to-plus restoration as verify, before decrypting.
		data = data.replaceAll(" ", "+");
		return secret.decrypt(data);
	}

}
