/*
 * Wraps a per-instance native reader handle in Java methods for the serial port, the RF antenna
 * and card type, M1 card UID, key check and block read/write, and ID card request, select and
 * read. Most results come straight from the native call, either as an int status or as a boolean
 * meaning the status was 0. The two ID card reads unpack one native buffer into caller arrays,
 * using big-endian length prefixes at fixed offsets. Hex helpers then turn a 4-byte card number
 * into a decimal string.
 */
package com.alnefen.n53;

import java.math.BigInteger;
import java.util.Arrays;

public class ReaderLib {
	/**
	 * One flag per instance, as each instance owns its own nativemethod.
	 */
	private boolean isOpen=false;

	private int nRt = -99;
	private byte[] g_chmsg = new byte[256];
	private byte[] g_pucPHMsg = new byte[1024];
	private byte[] g_pucFPMsg = new byte[1024];
	private int g_fpLen = 0;
	private int g_isFingerExist = 0;
	private int g_cardType = -1;
	/**
	 * Created in the constructor, so each ReaderLib drives its own native wrapper, and every
	 * device method goes through it.
	 */
	private nativemethod mdevComm;

	private static final String TAG = "comdevice.ReaderLib";

	public ReaderLib() {

		mdevComm = new nativemethod();

		Arrays.fill(g_chmsg, (byte) 0);
		Arrays.fill(g_pucPHMsg, (byte) 0);
		Arrays.fill(g_pucFPMsg, (byte) 0);

	}


	/**
	 * Only a native status of 0 counts as success; any other code clears isOpen, so a later close
	 * skips the native closeSerial.
	 */
	public boolean BYYJ_OpenSerial(String comx) {
		int nRt = mdevComm.openSerial(comx);
		if (nRt == 0) {
			isOpen=true;
			return true;
		} else {
			isOpen = false;
			return false;
		}
	}

	public boolean IsOpen() {
		return true;
	}


	/**
	 * The native close runs only after a successful open; the flag ends false either way, so a
	 * second call makes no native call.
	 */
	public void BYYJ_CloseSerial() {

		if (isOpen) {
			mdevComm.closeSerial();
			isOpen = false;
		}
		isOpen = false;
	}

	/**
	 * The antenna and card-type methods all map a native 0 to true and anything else to false, so
	 * the caller never sees the error code.
	 */
	public boolean BYYJ_TrunOffAntenna() {
		int nRt = mdevComm.PICCReaderICClsoeRF();
		if (nRt == 0) {

			return true;
		} else {
			return false;
		}
	}

	public boolean BYYJ_TrunOnAntenna() {
		int nRt = mdevComm.PICCReaderICOpenRF();
		if (nRt == 0) {

			return true;
		} else {
			return false;
		}
	}

	public boolean BYYJ_SetTypeA() {
		int nRt = mdevComm.PICCReaderSetTypeA();
		if (nRt == 0) {

			return true;
		} else {
			return false;
		}
	}

	public boolean BYYJ_SetTypeB() {
		int nRt = mdevComm.PICCReaderSetTypeB();
		if (nRt == 0) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * The native call fills ucUID; the status is returned unchanged, 0 on success and the native
	 * code otherwise.
	 */
	public int BYYJ_GetICCardUID(byte[] ucUID) {

		int nRt = mdevComm.PICCReaderICUID(ucUID);
		if (nRt == 0) {

			nRt = 0x0000;
		}

		return nRt;
	}

	public int BYYJ_VerificationICCardPassword(byte cBlockNo, byte cKeyType,
			String cKeyValue) {
		int nRt = mdevComm.PICCReaderICVerifyPass(cBlockNo, cKeyType, cKeyValue);
		if (nRt == 0) {

			nRt = 0x0000;
		}

		return nRt;
	}

	public int BYYJ_ReadICCardBlockData(byte cBlockNo, byte[] cBlockData) {
		int nRt = mdevComm.PICCReaderICRead(cBlockNo, cBlockData);
		if (nRt == 0) {
			nRt = 0x0000;
		}
		return nRt;

	}

	public int BYYJ_WriteICCardBlockData(byte cBlockNo, byte[] cBlockData) {
		int nRt = mdevComm.PICCReaderICWrite(cBlockNo, cBlockData);
		if (nRt == 0) {

			nRt = 0x0000;
		}
		return nRt;
	}

	public int BYYJ_GetIDCardUID(byte[] ucUID) {
		int nRt = mdevComm.PICCReaderIDUID(ucUID);
		if (nRt == 0) {

			nRt = 0x0000;
		}
		return nRt;
	}

	public int BYYJ_GetIDCardSAMID(byte[] pucSAMID, byte[] pucSAMIDLen) {

		return mdevComm.PICCReaderIDSAMID(pucSAMID, pucSAMIDLen);
	}

	public int BYYJ_IDAdd() {
		return mdevComm.PICCReaderIDReadAdd();
	}

	public int BYYJ_IDRequest() {
		return mdevComm.PICCReaderIDRequest();
	}

	public int BYYJ_IDSelect() {
		return mdevComm.PICCReaderIDSelect();
	}

	/**
	 * Success here is 0x90, not 0; any other status is returned before the buffer is read. The
	 * 2500-byte scratch buffer holds two big-endian lengths in bytes 0-3, base data from offset 4
	 * and additional data from offset 260. For example, msg[0]=0x01 and msg[1]=0x00 give a base
	 * length of 1*256+0 = 256.
	 */
	public int BYYJ_GetIDCardInfoWithoutFingerprintInfo(
			byte[] IdCardBaseMsg,
			int[] pusBaseLen,
			byte[] IdCardAddiMsg,
			int[] pusAddiLen
	) {
		byte[] msg = new byte[2500];
		int nRt = 0;

		nRt = mdevComm.PICCReaderIDRead(msg);

		if (nRt != 0x90) {
			return nRt;
		}

		pusBaseLen[0] = (msg[0] & 0xFF) * 256 + (msg[1] & 0xFF);
		pusAddiLen[0] = (msg[2] & 0xFF) * 256 + (msg[3] & 0xFF);
		// Returns -1 before any copy if a section would overrun its source or destination, so
		// arraycopy cannot throw; the length arrays are already written even in that case.
		if (!fitsCopy(msg, 4, IdCardBaseMsg, pusBaseLen[0])
				|| !fitsCopy(msg, 260, IdCardAddiMsg, pusAddiLen[0])) {
			return -1;
		}
		System.arraycopy(msg, 4, IdCardBaseMsg, 0, pusBaseLen[0]);
		System.arraycopy(msg, 260, IdCardAddiMsg, 0, pusAddiLen[0]);
		nRt = 0x90;
		return nRt;

	}

	/**
	 * Same scheme with three length prefixes in bytes 0-5, and base, additional and fingerprint
	 * data at offsets 6, 262 and 1286.
	 */
	public int BYYJ_GetIDCardInfoWithFingerprintInfo(
			byte[] IdCardBaseMsg,
			int[] pusBaseLen,
			byte[] IdCardAddiMsg,
			int[] pusAddiLen,
			byte[] IdCardFingerprintMsg,
			int[] IdCardFingerprintLen
	) {
		byte[] msg = new byte[2500];
		int nRt = 0;

		nRt = mdevComm.PICCReaderIDReadFp(msg);

		if (nRt != 0x90) {
			return nRt;
		}

		pusBaseLen[0] = (msg[0] & 0xFF) * 256 + (msg[1] & 0xFF);
		pusAddiLen[0] = (msg[2] & 0xFF) * 256 + (msg[3] & 0xFF);
		IdCardFingerprintLen[0] = (msg[4] & 0xFF) * 256 + (msg[5] & 0xFF);
		if (!fitsCopy(msg, 6, IdCardBaseMsg, pusBaseLen[0])
				|| !fitsCopy(msg, 262, IdCardAddiMsg, pusAddiLen[0])
				|| !fitsCopy(msg, 1286, IdCardFingerprintMsg, IdCardFingerprintLen[0])) {
			return -1;
		}
		System.arraycopy(msg, 6, IdCardBaseMsg, 0, pusBaseLen[0]);
		System.arraycopy(msg, 262, IdCardAddiMsg, 0, pusAddiLen[0]);
		System.arraycopy(msg, 1286, IdCardFingerprintMsg, 0, IdCardFingerprintLen[0]);
		nRt = 0x90;
		return nRt;

	}



	/**
	 * True only if len is non-negative, dest exists and can hold len bytes, and the read from src
	 * stays inside src.
	 */
	private static boolean fitsCopy(byte[] src, int srcPos, byte[] dest, int len) {
		return len >= 0 && dest != null && len <= dest.length
				&& srcPos + len <= src.length;
	}

	/*
	 * 将4字节卡号倒序后转成十进制字符串，写入bytes
	 */
	public void makeCardNum(byte[] buffer, byte bytes[]) {
		byte temp0, temp1;
		String strDemo0, strDemo1;
		// Reverses the first 4 bytes of the caller's buffer in place. For example, 12 34 56 78
		// becomes 78 56 34 12, which gives the hex text "78563412" and the decimal value
		// 2018915346.
		temp0 = buffer[3];
		buffer[3] = buffer[0];
		buffer[0] = temp0;
		temp1 = buffer[1];
		buffer[1] = buffer[2];
		buffer[2] = temp1;

		strDemo0 = arrayByteToString(buffer, 4);
		strDemo1 = new BigInteger(strDemo0, 16).toString(10);
		// Writes the ASCII digits with no terminator, so bytes must hold up to 10 characters, the
		// length of 4294967295; the value is never negative because the hex text is parsed as
		// unsigned.
		System.arraycopy(strDemo1.getBytes(), 0, bytes, 0, strDemo1.length());
	}

	/**
	 * Each argument must be an ASCII hex digit, or Byte.decode throws NumberFormatException. For
	 * example, '3' and 'F' give 0x30 ^ 0x0F = 0x3F.
	 */
	public static byte uniteBytes(byte src0, byte src1) {
		byte b0 = Byte.decode("0x" + new String(new byte[] { src0 }))
				.byteValue();
		b0 = (byte) (b0 << 4);
		byte b1 = Byte.decode("0x" + new String(new byte[] { src1 }))
				.byteValue();
		byte ret = (byte) (b0 ^ b1);
		return ret;
	}

	/**
	 * Reads two characters per byte, so with an odd length the last character is dropped: "AB1"
	 * gives the single byte 0xAB.
	 */
	public byte[] HexString2Bytes(String src) {
		byte[] ret = new byte[src.length() / 2];
		byte[] tmp = src.getBytes();
		for (int i = 0; i < src.length() / 2; i++) {
			ret[i] = uniteBytes(tmp[i * 2], tmp[i * 2 + 1]);
		}
		return ret;
	}

	/**
	 * Emits two uppercase hex characters for each of the first iLen bytes, with no separator.
	 */
	public String arrayByteToString(byte[] array, int iLen) {
		String strTmp = "";
		int i;

		for (i = 0; i < iLen; i++) {
			strTmp = strTmp + byteToString(array[i]);
		}
		return strTmp;
	}

	public static String byteToString(int iByte) {
		StringBuffer strTmp = new StringBuffer();
		// A byte passed as an int is sign-extended, so the high nibble can come out negative. For
		// example, 0xAB becomes -85, masking and shifting give -6, and findHex turns that into
		// 'A'.
		strTmp.append(findHex((byte) ((iByte & ~0x0F) >> 4)));
		strTmp.append(findHex((byte) (iByte & 0x0F)));
		return strTmp.toString();
	}

	private static char findHex(byte b) {
		int t = new Byte(b).intValue();
		// Adding 16 brings a negative nibble from sign extension back into the range 0..15.
		t = t < 0 ? t + 16 : t;

		if ((0 <= t) && (t <= 9)) {
			return (char) (t + '0');
		}

		return (char) (t - 10 + 'A');
	}
}
