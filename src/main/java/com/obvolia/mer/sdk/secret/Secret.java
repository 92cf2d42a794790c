/*
 * Wraps one RSA key pair: the constructor loads a private key from a key store and a certificate,
 * then sign and decrypt use the private key while verify and encrypt use the certificate's public
 * key, all taking UTF-8 text and passing Base64 strings.
 */
package com.obvolia.mer.sdk.secret;

import java.io.*;
import java.security.*;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import javax.crypto.Cipher;

public class Secret {

	private PrivateKey privateKey;
	private Certificate cert;

	public Secret(SecretConfig config) throws Exception {
		char[] pass = config.keyPass.toCharArray();
		KeyStore ks = KeyStore.getInstance(new File(config.keyStorePath), pass);
		// Takes the key under the store's first alias, reusing the store password as the key
		// password; an empty store makes nextElement throw.
		privateKey = (PrivateKey) ks.getKey(ks.aliases().nextElement(), pass);
		cert = CertificateFactory.getInstance("X.509").generateCertificate(new FileInputStream(config.cerPath));
	}

	public String sign(String data) throws Exception {
		Signature s = Signature.getInstance("SHA256withRSA");
		s.initSign(privateKey);
		s.update(data.getBytes("UTF-8"));
		return Base64.getEncoder().encodeToString(s.sign());
	}

	public boolean verify(String data, String sign) throws Exception {
		Signature s = Signature.getInstance("SHA256withRSA");
		s.initVerify(cert);
		s.update(data.getBytes("UTF-8"));
		// Returns false on a mismatched signature; a sign that is not valid Base64 makes decode
		// throw instead.
		return s.verify(Base64.getDecoder().decode(sign));
	}

	public String encrypt(String data) throws Exception {
		Cipher c = Cipher.getInstance("RSA");
		c.init(Cipher.ENCRYPT_MODE, cert);
		return Base64.getEncoder().encodeToString(c.doFinal(data.getBytes("UTF-8")));
	}

	public String decrypt(String data) throws Exception {
		Cipher c = Cipher.getInstance("RSA");
		c.init(Cipher.DECRYPT_MODE, privateKey);
		return new String(c.doFinal(Base64.getDecoder().decode(data)), "UTF-8");
	}

}
