/*
 * Builds a canonical string from the map's entries sorted by key, as key=value pairs joined by &,
 * with each value passed through String.valueOf and trimmed. It returns the Base64 form of the
 * SHA-256 hash of that string with the secret appended.
 */
package app.gtm.api.sign;

import cn.hutool.core.codec.Base64;
import cn.hutool.crypto.digest.DigestUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SignatureUtil {

    public static String sign(Map<String, Object> data, String secret) {
        StringBuilder sb = new StringBuilder();
        Map<String, Object> treeMap = new TreeMap<>(data);
        Set<String> keySet = treeMap.keySet();
        Iterator<String> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            String value = String.valueOf(treeMap.get(next)).trim();
            sb.append("&");
            sb.append(next);
            sb.append("=");
            sb.append(value);
        }
        // Removes only the leading &, so {method=a, mac=b} becomes mac=b&method=a; an empty map
        // leaves just the secret to be hashed.
        String sign = sb.toString().replaceFirst("&", "");
        System.out.println(sign);
        byte[] signBase64bytes = DigestUtil.sha256(sign + secret);
        return Base64.encode(signBase64bytes);
    }
}
