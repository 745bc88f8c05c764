package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.MainApp
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.util.Base64
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x500.X500NameBuilder
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.ExtendedKeyUsage
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.asn1.x509.KeyPurposeId
import org.bouncycastle.asn1.x509.KeyUsage
import org.bouncycastle.cert.X509v3CertificateBuilder
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/**
 * The certificates of the secure WebSocket server: a CA certificate of the app's own, and a
 * server certificate for [ServerInfo.cn] (localhost) signed by it.
 *
 * Keys are EC P-256, signed with SHA256withECDSA; BouncyCastle builds the certificates, the
 * platform's providers make the keys and sign. Both certificates are valid from a day before
 * their making for [VALIDITY_DAYS] days.
 *
 * Stored form (see [CertificateInfo]): the CA certificate as base64 DER ([caCertificate]); the
 * server's key with its chain [server certificate, CA certificate] as a PKCS12 keystore, base64
 * ([serverCertificate]), protected by the stored password ("" as the app stores it).
 */
class CertificateManager(val info: ServerInfo, val appShortName: String) {

    /** One set, generated or loaded; swapped whole, so readers never see half of one. */
    private class Certificates(
        val ca: X509Certificate,
        val pkcs12: ByteArray,
        val alias: String,
        val password: String,
        val keyStore: KeyStore
    )

    @Volatile
    private var certificates: Certificates? = null

    private fun current(): Certificates =
        certificates ?: throw IllegalStateException("No certificate was generated or loaded yet")

    /** The CA certificate, DER encoded. */
    val caCertificate: ByteArray get() = current().ca.encoded

    /** The server's key and certificate chain as PKCS12 keystore bytes. */
    val serverCertificate: ByteArray get() = current().pkcs12

    /** Holds a PrivateKeyEntry under [keyAlias]: the server key, chain [server cert, CA cert]. */
    val keyStore: KeyStore get() = current().keyStore

    /**
     * The alias of the server's entry in [keyStore]. A generated keystore names it after the app's
     * short name, in lower case (PKCS12 keystores differ in whether aliases keep their case); a
     * loaded one keeps the name it has.
     */
    val keyAlias: String get() = current().alias

    /** The password of [keyStore] and of its entry; a new copy each time. */
    val keyPassword: CharArray get() = current().password.toCharArray()

    /**
     * Uses the certificates given as their stored strings (see [CertificateInfo]). When
     * [caCertBase64] is empty, a new CA and server certificate are generated instead, their
     * PKCS12 protected by [pks12Password]. [preProvisionedClientCert] is not used here.
     */
    fun generateCaCertificate(
        caCertBase64: String,
        pks12Base64: String,
        pks12Password: String,
        preProvisionedClientCert: String
    ) {
        certificates = if (caCertBase64.isEmpty()) {
            generate(pks12Password)
        } else {
            load(decodeCertificate(caCertBase64), Base64.getDecoder().decode(pks12Base64), pks12Password)
        }
    }

    /**
     * Blocks until the app's manager (MainApp.wsServer, the one the service calls this on) holds
     * the stored certificate. When the store has none yet, one is generated and stored first, the
     * same way as when the app starts without one ([CertificateChecker], [ServiceStartupCoroutine]).
     */
    fun ensureCertificate(context: Context) {
        runBlocking {
            CertificateChecker(MainApp.instance, kotlin.jvm.internal.Ref.ObjectRef(), certificateStore(), context).checkCertificate(null)
        }
    }

    private fun load(ca: X509Certificate, pkcs12: ByteArray, password: String): Certificates {
        val keyStore = KeyStore.getInstance(KEYSTORE_TYPE)
        keyStore.load(ByteArrayInputStream(pkcs12), password.toCharArray())
        val alias = keyStore.aliases().toList().firstOrNull { keyStore.isKeyEntry(it) }
            ?: throw IllegalArgumentException("The stored keystore holds no key")
        return Certificates(ca, pkcs12, alias, password, keyStore)
    }

    /** C and O from the server info, with the given common name. */
    private fun name(commonName: String): X500Name = X500NameBuilder(BCStyle.INSTANCE)
        .addRDN(BCStyle.C, info.cc)
        .addRDN(BCStyle.O, info.on)
        .addRDN(BCStyle.CN, commonName)
        .build()

    private fun generate(password: String): Certificates {
        val now = System.currentTimeMillis()
        val notBefore = Date(now - DAY_MILLIS)
        val notAfter = Date(now + VALIDITY_DAYS * DAY_MILLIS)
        val extensions = JcaX509ExtensionUtils()

        val caKeys = newKeyPair()
        val caName = name(info.ca)
        val caBuilder = JcaX509v3CertificateBuilder(caName, serial(), notBefore, notAfter, caName, caKeys.public)
            .addExtension(Extension.basicConstraints, true, BasicConstraints(true))
            .addExtension(Extension.keyUsage, true, KeyUsage(KeyUsage.keyCertSign or KeyUsage.cRLSign))
            .addExtension(Extension.subjectKeyIdentifier, false, extensions.createSubjectKeyIdentifier(caKeys.public))
        val ca = sign(caBuilder, caKeys.private)

        val serverKeys = newKeyPair()
        val serverName = name(info.cn)
        val serverBuilder = JcaX509v3CertificateBuilder(X500Name.getInstance(ca.subjectX500Principal.encoded), serial(), notBefore, notAfter, serverName, serverKeys.public)
            .addExtension(Extension.basicConstraints, true, BasicConstraints(false))
            .addExtension(Extension.keyUsage, true, KeyUsage(KeyUsage.digitalSignature))
            .addExtension(Extension.extendedKeyUsage, false, ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth))
            .addExtension(
                Extension.subjectAlternativeName, false,
                GeneralNames(arrayOf(GeneralName(GeneralName.dNSName, "localhost"), GeneralName(GeneralName.iPAddress, "127.0.0.1")))
            )
            .addExtension(Extension.subjectKeyIdentifier, false, extensions.createSubjectKeyIdentifier(serverKeys.public))
            .addExtension(Extension.authorityKeyIdentifier, false, extensions.createAuthorityKeyIdentifier(ca))
        val server = sign(serverBuilder, caKeys.private)

        val keyStore = KeyStore.getInstance(KEYSTORE_TYPE)
        keyStore.load(null, null)
        keyStore.setKeyEntry(appShortName.lowercase().ifBlank { "server" }, serverKeys.private, password.toCharArray(), arrayOf(server, ca))
        val pkcs12 = ByteArrayOutputStream().also { keyStore.store(it, password.toCharArray()) }.toByteArray()
        // Read back, so a generated set is held exactly as a loaded one.
        return load(ca, pkcs12, password)
    }

    private fun newKeyPair(): KeyPair =
        KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1"), random) }.generateKeyPair()

    private fun serial(): BigInteger = BigInteger(64, random).add(BigInteger.ONE)

    private fun sign(builder: X509v3CertificateBuilder, key: PrivateKey): X509Certificate =
        JcaX509CertificateConverter().getCertificate(builder.build(JcaContentSignerBuilder(SIGNATURE).build(key)))

    companion object {
        const val VALIDITY_DAYS = 365L
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000
        private const val SIGNATURE = "SHA256withECDSA"
        private const val KEYSTORE_TYPE = "PKCS12"
        private val random = SecureRandom()

        /** The app's one CertificateStore (one DataStore per file and process), made by initServices. */
        internal fun certificateStore(): CertificateStore = MainApp.instance.appSslSettingsManager

        /** The settings now in the store; a missing string reads as "". */
        internal suspend fun storedSettings(store: CertificateStore): AppSslSettings =
            mapStoreData(store.dataStore.getValue(store.context, CertificateStore.properties[0]).data, 4).first() as AppSslSettings

        /** Reads a base64 DER certificate as stored in caCert. */
        internal fun decodeCertificate(base64: String): X509Certificate =
            CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(Base64.getDecoder().decode(base64))) as X509Certificate

        /**
         * Expiry and issuer of [certificate]. The days are rounded up: any time left counts as a
         * day, and an expired certificate has 0 or fewer.
         */
        internal fun certificateInfo(certificate: X509Certificate): CertInfo {
            val left = certificate.notAfter.time - System.currentTimeMillis()
            val days = if (left > 0) (left + DAY_MILLIS - 1) / DAY_MILLIS else -(-left / DAY_MILLIS)
            return CertInfo(certificate.notAfter, days, certificate.issuerX500Principal.name)
        }
    }
}
