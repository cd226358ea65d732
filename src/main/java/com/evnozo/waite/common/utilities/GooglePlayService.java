/*
 * Looks up in-app product purchases and subscriptions through the Google Play Android Publisher
 * API. getPurchase and getSubscription each obtain a client from getPublisher, which builds one
 * per package name on first use from credential JSON returned by the native method stringFromJNI,
 * scopes it to the Android publisher API, and caches it in a map for later calls. The static block
 * loads the native library when the class is initialized, before stringFromJNI can be called.
 */
package com.evnozo.waite.common.utilities;

import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.apache.ApacheHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.androidpublisher.AndroidPublisher;
import com.google.api.services.androidpublisher.AndroidPublisherScopes;
import com.google.api.services.androidpublisher.model.ProductPurchase;
import com.google.api.services.androidpublisher.model.SubscriptionPurchase;
import com.evnozo.waite.TarotApplication;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GooglePlayService {

	/**
	 * Keyed by application package name; each client is built once by getPublisher and reused by
	 * every later lookup for that package.
	 */
	private final Map<String, AndroidPublisher> androidPublishers = new HashMap<>();

	static {
		// If the library cannot be loaded, System.loadLibrary throws UnsatisfiedLinkError and the
		// class cannot be used.
		System.loadLibrary("native-lib");
	}

	private String readCredentialsJson(String rid) {
		return MiscUtils.INSTANCE.loadJSONFromAsset(TarotApplication.appContext);
	}

	private AndroidPublisher getPublisher(String applicationPackageName) throws Exception {

		// Only the first call for a package builds a client; later calls go straight to the map
		// lookup.
		if (!androidPublishers.containsKey(applicationPackageName)) {
			String credentialsJson = stringFromJNI();
			ByteArrayInputStream credentialInputStream = new ByteArrayInputStream(credentialsJson.getBytes(StandardCharsets.UTF_8));
			HttpTransport transport = new ApacheHttpTransport();
			// fromStream throws if the JSON cannot be parsed as a credential; createScoped limits
			// the credential to the Android publisher scope.
			GoogleCredential credential = GoogleCredential.fromStream(credentialInputStream)
					.createScoped(Collections.singleton(AndroidPublisherScopes.ANDROIDPUBLISHER));
			AndroidPublisher.Builder publisherBuilder = new AndroidPublisher.Builder(transport, JacksonFactory.getDefaultInstance(), credential);
			// Sets the application name the client reports with its requests.
			publisherBuilder.setApplicationName("Tarot Reading");
			AndroidPublisher publisher = publisherBuilder.build();
			androidPublishers.put(applicationPackageName, publisher);
		}
		return androidPublishers.get(applicationPackageName);
	}

	public ProductPurchase getPurchase(String applicationPackageName, String productId, String token) throws Exception {
		AndroidPublisher publisher = getPublisher(applicationPackageName);
		// execute sends a blocking network request and throws on HTTP or network failure, so
		// callers run it off the Android main thread and handle the exception.
		AndroidPublisher.Purchases.Products.Get request = publisher.purchases().products().get(applicationPackageName, productId, token);
		return request.execute();
	}

	public SubscriptionPurchase getSubscription(String applicationPackageName, String productId, String token) throws Exception {
		AndroidPublisher publisher = getPublisher(applicationPackageName);
		// Same flow as getPurchase but against the subscriptions endpoint, returning a
		// SubscriptionPurchase.
		AndroidPublisher.Purchases.Subscriptions.Get request = publisher.purchases().subscriptions().get(applicationPackageName, productId, token);
		return request.execute();
	}

	/**
	 * Implemented in the native library loaded by the static block; getPublisher parses its result
	 * as credential JSON.
	 */
	public native String stringFromJNI();
}
