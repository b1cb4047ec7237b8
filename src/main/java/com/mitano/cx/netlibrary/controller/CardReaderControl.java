/*
 * Reads a card number through the reader library held in MyApp. It tries an IC card UID first and
 * falls back to an identity document only when that gives an empty string. The IC path turns the
 * UID into digits via makeCardNum and reads the zero-terminated bytes as text; the identity path
 * returns a name field chosen by document type. An empty result means neither read succeeded.
 */
package com.mitano.cx.netlibrary.controller;

import com.alnefen.n53.MakeIDCardInfo;
import com.mitano.cx.netlibrary.app.MyApp;
import com.mitano.cx.netlibrary.util.Constant;

public class CardReaderControl {


    /**
     * 处理读卡信息
     */
    public static String readingCard() {
        //先判断是否插入IC卡
        String idCard = readingICCard();
        // An empty string is the only signal that no IC card was read, and Constant.notCardNo is
        // set before falling back.
        if ("".equals(idCard)) {
            Constant.notCardNo = true;
            //再判断是否插入身份证
            idCard = readingIDCard();
        }
        return idCard;
    }

    /**
     * 处理读取身份证信息
     */
    private static String readingIDCard() {
        byte m_CardSN[] = new byte[256];
        byte[] m_FprData = new byte[1024];
        byte[] m_CRData = new byte[1024];
        int ret;
        int[] fnGetSBLen = new int[2];
        int fnFPLen[] = new int[2];
        int fnIRLen[] = new int[2];
        String cardNo = "";

        ret = MyApp.mReaderLib.BYYJ_IDRequest();
        ret = MyApp.mReaderLib.BYYJ_IDSelect();
        // Only this third call's return value decides success; the results of the two earlier
        // calls are overwritten.
        ret = MyApp.mReaderLib.BYYJ_GetIDCardInfoWithFingerprintInfo(m_CardSN, fnGetSBLen, m_FprData, fnFPLen, m_CRData, fnIRLen);

        // 0x90 is the success code checked here; any other value leaves cardNo empty.
        if (ret == 0x90) {
            MakeIDCardInfo m_MakeIDCardInfo = new MakeIDCardInfo(m_CardSN, fnGetSBLen[0]);
            // Types 0, 1 and 2 pick different name getters; any other type returns an empty string
            // even after a successful read.
            if (m_MakeIDCardInfo.GetCardType() == 0) {
                cardNo = m_MakeIDCardInfo.Get_ID_Name();
            } else if (m_MakeIDCardInfo.GetCardType() == 1) {
                cardNo = m_MakeIDCardInfo.Get_GAT_Name();
            } else if (m_MakeIDCardInfo.GetCardType() == 2) {
                cardNo = m_MakeIDCardInfo.Get_FPR_cnName();
            }
            MyApp.mReaderLib.BYYJ_IDAdd();
        }
        return cardNo;
    }

    /**
     * 处理读取IC卡信息
     */
    private static String readingICCard() {
        int ret;
        byte[] uid = new byte[10];
        byte[] cardNum = new byte[15];
        String cardNo = "";
        ret = MyApp.mReaderLib.BYYJ_GetICCardUID(uid);
        // The UID read returns 0 on success; on failure the empty string makes readingCard try the
        // identity path.
        if (ret == 0) {
            MyApp.mReaderLib.makeCardNum(uid, cardNum);
            cardNo = ByteToString(cardNum);
        }
        return cardNo;
    }

    private static String ByteToString(byte[] idBytes) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < idBytes.length; i++) {
            // The first zero byte ends the text, so unused trailing bytes are dropped:
            // '1','2',0,... gives "12", and a buffer with no zero yields all 15 characters, each
            // byte becoming one char.
            if (idBytes[i] == 0) {
                break;
            }
            result.append((char) idBytes[i]);
        }
        return result.toString();
    }
}
