/*
 * Stand-in for the Singular analytics SDK (stubs/): the key and secret that Singular.init receives.
 */
package com.singular.sdk;

public class SingularConfig {

	final String apiKey;

	/**
	 * The secret is dropped here; the real Singular config keeps both the key and the secret.
	 */
	public SingularConfig(String apiKey, String secret) {
		this.apiKey = apiKey;
	}
}
