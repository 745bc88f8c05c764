package app.printing

/**
 * The certificate settings under the names the certificate code gives them. They are the four
 * strings of [AppSslSettings], in the same order and under the same store keys:
 * - caCert: the CA certificate, DER, base64 (caCertBase64);
 * - pks12Cert: the server's private key and certificate chain as a PKCS12 keystore, base64
 *   (serverCertBase64);
 * - pks12CertPwd: the password of that keystore (pubKeyBase64);
 * - preProvisionedClientCert: a client certificate given beforehand; kept, not used by the
 *   server (privKeyBase64).
 */
@Suppress("FunctionName")
fun CertificateInfo(
    caCert: String,
    pks12Cert: String,
    pks12CertPwd: String,
    preProvisionedClientCert: String
): AppSslSettings = AppSslSettings(caCert, pks12Cert, pks12CertPwd, preProvisionedClientCert)
