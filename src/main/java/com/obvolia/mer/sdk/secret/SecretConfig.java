/*
 * Package-private holder for the certificate path, key store path and password that the Secret
 * constructor reads directly.
 */
package com.obvolia.mer.sdk.secret;

public class SecretConfig {

	String cerPath;
	String keyStorePath;
	String keyPass;

	public SecretConfig(String cerPath, String keyStorePath, String keyPass) {
		this.cerPath = cerPath;
		this.keyStorePath = keyStorePath;
		this.keyPass = keyPass;
	}

}
