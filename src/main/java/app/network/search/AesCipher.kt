package app.network.search

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The quiz payload's encoding: AES/CBC/PKCS5Padding under the key the quiz server shares, a random
 * IV in front of the cipher text, the whole in Base64. The key is a setting (`solroro.quiz.key`).
 */
object AesCipher {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16

    private val key: SecretKeySpec
        get() = SecretKeySpec((System.getProperty("solroro.quiz.key") ?: "solroro-quiz-key").toByteArray(), "AES")

    fun encrypt(content: String): String {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(content.toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(cipherText: String): String {
        val bytes = Base64.decode(cipherText, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, IV_SIZE))
        return cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE).decodeToString()
    }
}
