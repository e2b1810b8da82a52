/*
 * Builds a shared SSLContext whose single trust manager hands every client and server certificate
 * check to the platform's default X509 trust manager. A hostname verifier likewise defers to
 * HttpsURLConnection's default verifier. Java runs static initialisers in text order, so
 * trustManager is set before the static block passes it to sslContext.init. Callers are expected
 * to use sslContext, trustManager and hostnameVerifier together when configuring a connection.
 */
package com.dravorio.yonetwork.util;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class TrustAllSsl {
  public static SSLContext sslContext;
  /**
   * Each check looks up the platform manager afresh, so nothing is cached between handshakes.
   */
  public static X509TrustManager trustManager = new X509TrustManager() {
    @Override public void checkClientTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
      platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override public void checkServerTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
      platformTrustManager().checkServerTrusted(chain, authType);
    }

    // This interface method cannot throw CertificateException, so a failed lookup yields an empty
    // issuer array instead.
    @Override public X509Certificate[] getAcceptedIssuers() {
      try {
        return platformTrustManager().getAcceptedIssuers();
      } catch (CertificateException e) {
        return new X509Certificate[0];
      }
    }
  };

  static {
    // If getInstance fails, sslContext stays null. If init fails, the context exists but is
    // uninitialised. In both cases the stack trace is only printed.
    try {
      sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, new TrustManager[] {trustManager}, new SecureRandom());
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    } catch (KeyManagementException e) {
      e.printStackTrace();
    }
  }

  /**
   * The static block has already finished before this field is assigned.
   */
  public static HostnameVerifier hostnameVerifier = new HostnameVerifier() {
    @Override public boolean verify(String hostname, SSLSession session) {
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
  };

  // 系统默认的证书校验
  private static X509TrustManager platformTrustManager() throws CertificateException {
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // Passing a null KeyStore makes the factory use the system's default trust store.
      factory.init((KeyStore) null);
      // The first X509TrustManager the factory offers is used, and any others are ignored.
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    } catch (NoSuchAlgorithmException | KeyStoreException e) {
      // Lookup failures are wrapped so that callers see only CertificateException, the type the
      // trust checks declare.
      throw new CertificateException(e);
    }
    // Reached when the factory returned no X509TrustManager at all.
    throw new CertificateException("No default X509TrustManager");
  }
}
