/*
 * Produces hex MD5 digests and builds request IDs by hashing a secure setting value with the
 * nanosecond clock and a random UUID.
 */
package in.brivevex.brivevex.util;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class RequestGenerator {
    public static String getMd5Hash(String raw) {
        String encoded = null;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(raw.getBytes());
            byte bytes[] = digester.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF turns a negative byte into 0 to 255, and the padding keeps two
                // digits, so byte -1 becomes ff and byte 10 becomes 0a, giving 32 hex characters.
                String hex = Integer.toHexString(0xFF & bytes[i]);
                while (hex.length() < 2) hex = "0" + hex;
                stringBuilder.append(hex);
            }
            encoded = stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable the error is logged and null is returned.
            Log.e("MD5", e.getLocalizedMessage());
        }
        return encoded;
    }

    public static String getNewRequestId(Context context) {
        String android_id = Settings.Secure.getString(context.getContentResolver(), AppUtil.getMobile());
        // Java string concatenation turns a null setting into the text null, so the hash input is
        // still built.
        android_id += System.nanoTime();
        android_id += UUID.randomUUID().toString();
        return getMd5Hash(android_id);
    }
}
