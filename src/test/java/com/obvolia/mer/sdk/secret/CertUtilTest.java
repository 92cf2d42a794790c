/*
 * Checks through CertUtil that a signature verifies for the signed text but not other text, and
 * that encryption round-trips, replacing '+' with spaces in each Base64 result first.
 */
package com.obvolia.mer.sdk.secret;

public class CertUtilTest {

	private CertUtil certUtil = CertUtil.getInstance();

	public void testSignVerify() throws Exception {
		String sign = certUtil.sign("订单 1");
		assert certUtil.verify("订单 1", sign.replace('+', ' '));
		assert !certUtil.verify("订单 2", sign);
	}

	public void testEncryptDecrypt() throws Exception {
		String data = "支付 100";
		assert data.equals(certUtil.decrypt(certUtil.encrypt(data).replace('+', ' ')));
	}

}
