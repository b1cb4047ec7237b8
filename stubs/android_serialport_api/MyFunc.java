/*
 * Stand-in for android_serialport_api, the serial-port helper that ships as source with device
 * vendors and that no registry serves. It really opens, reads and writes the tty path it is given,
 * so a pseudo-terminal can play the card reader or the temperature module.
 * Byte and hex helpers.
 */
package android_serialport_api;

import java.nio.charset.StandardCharsets;

public class MyFunc {

    /** count bytes from offset as contiguous upper-case hex. */
    public static String ByteArrToHex(byte[] bytes, int offset, int count) {
        StringBuilder hex = new StringBuilder();
        for (int i = offset; i < offset + count; i++) {
            hex.append(String.format("%02X", bytes[i] & 0xff));
        }
        return hex.toString();
    }

    public static String ByteArrToHex(byte[] bytes) {
        return ByteArrToHex(bytes, 0, bytes.length);
    }

    /** Hex text (spaces allowed) to the ASCII text it encodes. */
    public static String hexStringToString(String hex) {
        String digits = hex.replace(" ", "");
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    /** XOR of count bytes from offset. */
    public static byte bccCalc(byte[] src, int offset, int count) {
        byte bcc = 0;
        for (int i = offset; i < offset + count; i++) {
            bcc ^= src[i];
        }
        return bcc;
    }
}
