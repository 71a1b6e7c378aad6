/*
 * Encrypts a byte payload as a compact JWE for an RSA public key taken from an X.509 certificate
 * bundled as a raw resource. loadKeystore is the only public entry: it parses the certificate,
 * takes its RSA key and passes it with the data to getJWToken. That method builds the header,
 * encrypts, and returns the serialised token bytes paired with a fixed second byte array.
 */
package com.sollalix.nfc.util

import android.content.Context
import androidx.core.util.Pair
import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.RSAEncrypter
import com.sollalix.sadad.R
import java.nio.charset.StandardCharsets
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey
import java.util.Arrays

object NfcEncryptionUtil {

    @Throws(JOSEException::class)
    private fun getJWToken(rsaPublicKey: RSAPublicKey, inputObj: ByteArray): Pair<ByteArray, ByteArray> {
        // Create a JWE and serialise it
        val header = JWEHeader.Builder(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256CBC_HS512).keyID(
            "e66bc4a48b3c8b9460d4c6899d9105780c2ed1ef"
        ).build()
        val payload = Payload(inputObj)
        val jweObject = JWEObject(header, payload)
        // Encrypt with the recipient's public key
        jweObject.encrypt(RSAEncrypter(rsaPublicKey))
        System.out.println(jweObject.serialize())
        // Kotlin's toByteArray defaults to UTF-8, and the compact form is base64url segments
        // joined by dots, so each character becomes one byte.
        val payloadEncrypted = jweObject.serialize().toByteArray()
        System.out.println(Arrays.toString(jweObject.serialize().toByteArray()))
        // The second element is the same eight-byte constant for every key and input.
        val keyEncrypted = "00000000".toByteArray(StandardCharsets.UTF_8)
        return Pair(payloadEncrypted, keyEncrypted)
    }

    @JvmStatic
    @Throws(CertificateException::class, JOSEException::class)
    fun loadKeystore(data: ByteArray, context: Context): Pair<ByteArray, ByteArray> {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val inputStream = context.resources.openRawResource(R.raw.pubkey_nfc)
        // use closes the resource stream even when parsing throws.
        val certificate = inputStream.use { certificateFactory.generateCertificate(it) } as X509Certificate
        // The cast throws ClassCastException if the certificate carries a non-RSA key.
        val publicKey = certificate.publicKey as RSAPublicKey
        return getJWToken(publicKey, data)
    }
}
