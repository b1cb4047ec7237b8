/*
 * Reads fields from a fixed 256-byte record that is copied in once at construction, and turns them
 * into display strings. Most getters copy a fixed slice at a fixed byte offset and decode it as
 * UTF-16LE, so every two bytes become one character. The Get_ID_, Get_GAT_ and Get_FPR_ getters
 * read three layouts of the same buffer, and some offsets are shared between layouts or reused
 * with a different meaning. GetCardType reads byte 248 so the caller knows which set of getters
 * applies. The code-to-text helpers map the decoded nation, sex and nationality codes to Chinese
 * labels, and getBmpfile hands a separate byte array to BYYJ.
 */
package com.alnefen.n53;

import android.graphics.Bitmap;

import com.dornevio.BYYJ;

import java.io.UnsupportedEncodingException;

/**
 * Nothing in the object changes after construction, so the getters can be called in any order and
 * any number of times, and each call decodes its slice again.
 */
public class MakeIDCardInfo {
    /**
     * Always 256 bytes whatever the input length; the highest offset read is byte 249 (the two
     * bytes at 248), and any bytes the constructor does not fill stay zero.
     */
    private byte[] g_chmsg = new byte[256];
    /**
     * One instance is created per object; only getBmpfile uses it.
     */
    private BYYJ byyj = new BYYJ();

    public MakeIDCardInfo(byte[] chmsg, int length) {
        System.arraycopy(chmsg, 0, g_chmsg, 0, length);
    }


    /**
     * Returns 1 when byte 248 is 0x49 and 2 when it is 0x4a; any other value, including a zero
     * byte from a short record, gives 0. Only the first of the two copied bytes is tested.
     */
    public int GetCardType() {
        byte[] bt = new byte[2];
        System.arraycopy(g_chmsg, 248, bt, 0, 2);

        int cardType = 0;
        // 判断是哪种业务类型
        if (bt[0] == 0x49) {
            cardType = 1;
        }
        if (bt[0] == 0x4a)
        {
            cardType = 2;
        }

        return cardType;
    }
    /**
     * Same test on byte 248 as GetCardType, but returns "I" for 0x49, "J" for 0x4a and an empty
     * string otherwise, so 1 pairs with "I" and 2 with "J".
     */
    public String GetCardTypeToStr()
    {
        byte[] bt = new byte[2];
        System.arraycopy(g_chmsg,248,bt,0,2);
        String str="";


        //判断是哪种业务类型
        if( bt[0] == 0x49)
        {
            str ="I";
        }
        if( bt[0] == 0x4a)
        {
            str="J";
        }

        return str;
    }

    public String Get_ID_Name()
    {
        byte[] bt = new byte[30];
        System.arraycopy(g_chmsg,0,bt,0, 30);
        String rsult	= null;
        try {
            rsult = new String(bt,"UTF-16LE");
            rsult = rsult.replace(" ", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return rsult;
    }
    /**
     * Reads exactly the same 30 bytes as Get_ID_Name in the same way, so both layouts share the
     * name field at offset 0.
     */
    public String Get_GAT_Name()
    {
        byte[] bt = new byte[30];
        System.arraycopy(g_chmsg,0,bt, 0, 30);
        String rsult	= null;
        try {
            rsult = new String(bt,"UTF-16LE");
            rsult = rsult.replace(" ", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return rsult;
    }
    /**
     * Reads bytes 158–187, the slice the ID and GAT layouts use for the department, as 15 UTF-16LE
     * characters with spaces removed.
     */
    public String Get_FPR_cnName()
    {
        byte[] bt = new byte[30];
        System.arraycopy(g_chmsg,158,bt, 0, 30);
        String rsult	= null;
        try {
            rsult = new String(bt,"UTF-16LE");
            rsult = rsult.replace(" ", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return rsult;
    }
    /**
     * Also starts at offset 0, so it covers the 30 bytes read by the name getters and 90 more.
     * That gives 60 UTF-16LE characters, and every ASCII space is stripped, including spaces
     * between words.
     */
    public String Get_FPR_enName()
    {
        byte[] bt = new byte[120];
        System.arraycopy(g_chmsg,0,bt, 0, 120);
        String rsult	= null;
        try {
            rsult = new String(bt,"UTF-16LE");
            rsult = rsult.replace(" ", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return rsult;
    }



    public String Get_ID_Sex()
    {
        byte[] bt = new byte[2];
        System.arraycopy(g_chmsg,30,bt, 0, 2);
        return GetSexFromCode(new String(bt));
    }
    /**
     * Same offset and decoding as Get_ID_Sex.
     */
    public String Get_GAT_Sex()
    {
        byte[] bt = new byte[2];
        System.arraycopy(g_chmsg,30,bt, 0, 2);
        return GetSexFromCode(new String(bt));
    }
    /**
     * Sex sits at offset 120 in this layout, so the only difference from the other two sex getters
     * is where it reads.
     */
    public String Get_FPR_Sex()
    {
        byte[] bt = new byte[2];
        System.arraycopy(g_chmsg,120,bt, 0, 2);
        return GetSexFromCode(new String(bt));
    }


    public String Get_ID_Nation()
    {
        byte[] bt = new byte[4];
        System.arraycopy(g_chmsg,32,bt, 0, 4);
        String rsult= null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return GetNationFromCode(rsult);
    }
    /**
     * Six bytes at offset 152 give three UTF-16LE characters, with spaces removed. The result is
     * the raw code, such as "CHN", which can be passed to Get_FPR_NationalityCodeToCNStr for its
     * Chinese name.
     */
    public String Get_FPR_NationalityCode()
    {
        byte[] bt = new byte[6];
        System.arraycopy(g_chmsg,152,bt, 0, 6);
        String rsult = null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        rsult = rsult.replace(" ", "");
        return rsult;
    }

    /**
     * Sixteen bytes at offset 36 give eight UTF-16LE characters, returned untouched with no space
     * stripping.
     */
    public String Get_ID_Birth()
    {
        byte[] bt = new byte[16];
        System.arraycopy(g_chmsg,36,bt, 0, 16);
        String rsult =null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return rsult;
    }
    /**
     * Same bytes at offset 36 as Get_ID_Birth.
     */
    public String Get_GAT_Birth()
    {
        byte[] bt = new byte[16];
        System.arraycopy(g_chmsg,36,bt, 0, 16);
        String rsult = null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return rsult;
    }
    /**
     * In this layout the birth field moves to offset 220, the same bytes Get_GAT_PassNumber reads,
     * so which getter makes sense depends on the card type.
     */
    public String Get_FPR_Birth()
    {
        byte[] bt = new byte[16];
        System.arraycopy(g_chmsg,220,bt, 0, 16);
        String rsult =null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return rsult;
    }

    public String Get_ID_Address()
    {
        byte[] bt = new byte[70];
        System.arraycopy(g_chmsg,52,bt, 0, 70);
        String rsult	= null;
        try {
            rsult = new String(bt,"UTF-16LE");
            rsult=rsult.replace(" ", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return rsult;
    }
    /**
     * Identical slice and handling to Get_ID_Address.
     */
    public String Get_GAT_Address()
    {
        byte[] bt = new byte[70];
        System.arraycopy(g_chmsg,52,bt, 0, 70);
        String rsult	= null;
        try {
            rsult = new String(bt,"UTF-16LE");
            rsult=rsult.replace(" ", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return rsult;
    }

    /**
     * Thirty-six bytes at offset 122 give 18 UTF-16LE characters with no trimming. In the FPR
     * layout, bytes 120–121 hold sex instead, and this slice begins right after them.
     */
    public String Get_ID_IDNo()
    {
        byte[] bt = new byte[36];
        System.arraycopy(g_chmsg,122,bt, 0, 36);
        String rsult =null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return rsult;
    }
    /**
     * Same 36 bytes at offset 122 as Get_ID_IDNo.
     */
    public String Get_GAT_IDNo()
    {
        byte[] bt = new byte[36];
        System.arraycopy(g_chmsg,122,bt, 0, 36);
        String rsult = null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return rsult;
    }
    /**
     * Starts at the same offset 122 but takes 30 bytes (15 characters), because this layout places
     * the nationality code at offset 152.
     */
    public String Get_FPR_IDNo()
    {
        byte[] bt = new byte[30];
        System.arraycopy(g_chmsg,122,bt, 0, 30);
        String rsult =null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return rsult;
    }

    /**
     * Thirty bytes at offset 158 give 15 characters. Spaces are removed on the return line,
     * outside the try block.
     */
    public String Get_ID_Department()
    {
        byte[] bt = new byte[30];
        System.arraycopy(g_chmsg,158,bt ,0, 30);
        String rsult =null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return rsult.replace(" ", "");
    }
    /**
     * Same slice and space removal as Get_ID_Department.
     */
    public String Get_GAT_Department()
    {
        byte[] bt = new byte[30];
        System.arraycopy(g_chmsg,158,bt, 0, 30);
        String rsult = null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return rsult.replace(" ", "");
    }
    /**
     * Eight bytes at offset 240 give four UTF-16LE characters, returned untrimmed. These bytes
     * overlap the second half of the GAT issue-count slice at 238–241.
     */
    public String Get_FPR_DepartmentCode()
    {
        byte[] bt = new byte[8];
        System.arraycopy(g_chmsg,240,bt, 0, 8);
        String rsult	= null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return rsult;
    }

    /**
     * Sixteen bytes at offset 188 give eight characters. The ID, GAT and FPR getters for this
     * field all read the same slice.
     */
    public String Get_ID_EffectDate()
    {
        byte[] bt = new byte[16];
        System.arraycopy(g_chmsg,188,bt ,0, 16);
        String rsult = null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return rsult;
    }
    public String Get_GAT_EffectDate()
    {
        byte[] bt = new byte[16];
        System.arraycopy(g_chmsg,188,bt, 0, 16);
        String rsult = null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return rsult;
    }
    public String Get_FPR_EffectDate()
    {
        byte[] bt = new byte[16];
        System.arraycopy(g_chmsg,188,bt ,0, 16);
        String rsult = null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return rsult;
    }

    /**
     * Reads 16 bytes at offset 204. Whether or not the first byte is an ASCII digit, the same
     * bytes are decoded as UTF-16LE, so the result is always the eight-character decoded slice.
     * The final null is reached only if a catch runs.
     */
    public String Get_ID_ExpireDate()
    {
        byte[] bt = new byte[16];
        System.arraycopy(g_chmsg,204,bt ,0, 16);
        if(bt[0] < '0' || bt[0] > '9')
        {
            try {
                return new String(bt,"UTF-16LE");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else
        {
            try {
                return  new String(bt,"UTF-16LE");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
    /**
     * Same slice at offset 204 and the same decoding as Get_ID_ExpireDate.
     */
    public String Get_GAT_ExpireDate()
    {
        byte[] bt = new byte[16];
        System.arraycopy(g_chmsg,204,bt ,0, 16);
        if(bt[0] < '0' || bt[0] > '9')
        {
            try {
                return new String(bt,"UTF-16LE");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else
        {
            try {
                return  new String(bt,"UTF-16LE");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
    /**
     * Same slice at offset 204 and the same decoding as the other two expiry getters.
     */
    public String Get_FPR_ExpireDate()
    {
        byte[] bt = new byte[16];
        System.arraycopy(g_chmsg,204,bt ,0, 16);
        if(bt[0] < '0' || bt[0] > '9')
        {
            try {
                return new String(bt,"UTF-16LE");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else
        {
            try {
                return  new String(bt,"UTF-16LE");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Eighteen bytes at offset 220 give nine UTF-16LE characters with no trimming. The same bytes
     * hold the birth date in the FPR layout.
     */
    public String Get_GAT_PassNumber()
    {
        byte[] bt = new byte[18];
        System.arraycopy(g_chmsg,220,bt ,0, 18);
        String rsult =null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return rsult;
    }
    /**
     * Four bytes at offset 238 give two UTF-16LE characters. The read ends at byte 241, just
     * before the 248 type marker.
     */
    public String Get_GAT_NumIssues()
    {
        byte[] bt = new byte[4];
        System.arraycopy(g_chmsg,238,bt ,0, 4);
        String rsult =null;
        try {
            rsult = new String(bt,"UTF-16LE");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return rsult;
    }
    /**
     * Takes its input from the argument, not from the stored record. A null array returns null
     * without calling BYYJ; any other array is passed to BYYJ_GetBitmap, and its result is
     * returned as is.
     */
    public Bitmap getBmpfile(byte[] src)
    {
        if ( src == null ) return null;
        return  byyj.BYYJ_GetBitmap( src );

    }


    /**
     * Exact string match on two-character codes: "01" through "56", then "81", "97" and "98". A
     * code without the leading zero, such as "1", does not match. The code must be non-null
     * because equals is called on it.
     */
    protected String GetNationFromCode(String code)
    {
        if (code.equals("01")) {
            return "汉";
        } else if (code.equals("02")) {
            return "蒙古";
        } else if (code.equals("03")) {
            return "回";
        } else if (code.equals("04")) {
            return "藏";
        } else if (code.equals("05")) {
            return "维吾尔";
        } else if (code.equals("06")) {
            return "苗";
        } else if (code.equals("07")) {
            return "彝";
        } else if (code.equals("08")) {
            return "壮";
        } else if (code.equals("09")) {
            return "布依";
        } else if (code.equals("10")) {
            return "朝鲜";
        } else if (code.equals("11")) {
            return "满";
        } else if (code.equals("12")) {
            return "侗";
        } else if (code.equals("13")) {
            return "瑶";
        } else if (code.equals("14")) {
            return "白";
        } else if (code.equals("15")) {
            return "土家";
        } else if (code.equals("16")) {
            return "哈尼";
        } else if (code.equals("17")) {
            return "哈萨克";
        } else if (code.equals("18")) {
            return "傣";
        } else if (code.equals("19")) {
            return "黎";
        } else if (code.equals("20")) {
            return "傈僳";
        } else if (code.equals("21")) {
            return "佤";
        } else if (code.equals("22")) {
            return "畲";
        } else if (code.equals("23")) {
            return "高山";
        } else if (code.equals("24")) {
            return "拉祜";
        } else if (code.equals("25")) {
            return "水";
        } else if (code.equals("26")) {
            return "东乡";
        } else if (code.equals("27")) {
            return "纳西";
        } else if (code.equals("28")) {
            return "景颇";
        } else if (code.equals("29")) {
            return "柯尔克孜";
        } else if (code.equals("30")) {
            return "土";
        } else if (code.equals("31")) {
            return "达斡尔";
        } else if (code.equals("32")) {
            return "仫佬";
        } else if (code.equals("33")) {
            return "羌";
        } else if (code.equals("34")) {
            return "布朗";
        } else if (code.equals("35")) {
            return "撒拉";
        } else if (code.equals("36")) {
            return "毛南";
        } else if (code.equals("37")) {
            return "仡佬";
        } else if (code.equals("38")) {
            return "锡伯";
        } else if (code.equals("39")) {
            return "阿昌";
        } else if (code.equals("40")) {
            return "普米";
        } else if (code.equals("41")) {
            return "塔吉克";
        } else if (code.equals("42")) {
            return "怒";
        } else if (code.equals("43")) {
            return "乌孜别克";
        } else if (code.equals("44")) {
            return "俄罗斯";
        } else if (code.equals("45")) {
            return "鄂温克";
        } else if (code.equals("46")) {
            return "德昂";
        } else if (code.equals("47")) {
            return "保安";
        } else if (code.equals("48")) {
            return "裕固";
        } else if (code.equals("49")) {
            return "京";
        } else if (code.equals("50")) {
            return "塔塔尔";
        } else if (code.equals("51")) {
            return "独龙";
        } else if (code.equals("52")) {
            return "鄂伦春";
        } else if (code.equals("53")) {
            return "赫哲";
        } else if (code.equals("54")) {
            return "门巴";
        } else if (code.equals("55")) {
            return "珞巴";
        } else if (code.equals("56")) {
            return "基诺";
        } else if (code.equals("81")) {
            return "穿青衣";
        } else if (code.equals("97")) {
            return "其他";
        } else if (code.equals("98")) {
            return "外国血统中国籍人士";
        }
        else
        {
            // Reached for any code outside the listed ones, including padding or empty input, so
            // callers always get a label back and never null.
            return "未知";
        }

    }

    /**
     * Maps a three-letter uppercase code to its Chinese name using a chain of exact,
     * case-sensitive comparisons. The code is not trimmed here, so pass the space-stripped result
     * of Get_FPR_NationalityCode. For example, "CHN" returns "中国".
     */
    public String Get_FPR_NationalityCodeToCNStr(String code)
    {

        if (code.equals("AFG")) {
            return "阿富汗";
        } else if (code.equals("ALB")) {
            return "阿尔巴尼亚";
        } else if (code.equals("DZA")) {
            return "阿尔及利亚";
        } else if (code.equals("ASM")) {
            return "美属萨摩亚";
        } else if (code.equals("AND")) {
            return "安道尔";
        } else if (code.equals("AGO")) {
            return "安哥拉";
        } else if (code.equals("AIA")) {
            return "安圭拉";
        } else if (code.equals("ATA")) {
            return "南极洲";
        } else if (code.equals("ATG")) {
            return "安提瓜和巴布达";
        } else if (code.equals("ARG")) {
            return "阿根廷";
        } else if (code.equals("ARM")) {
            return "亚美尼亚";
        } else if (code.equals("ABW")) {
            return "阿鲁巴";
        } else if (code.equals("AUS")) {
            return "澳大利亚";
        } else if (code.equals("AUT")) {
            return "奥地利";
        } else if (code.equals("AZE")) {
            return "阿塞拜疆";
        } else if (code.equals("BHS")) {
            return "巴哈马";
        } else if (code.equals("BHR")) {
            return "巴林";
        } else if (code.equals("BGD")) {
            return "孟加拉国";
        } else if (code.equals("BRB")) {
            return "巴巴多斯";
        } else if (code.equals("BLR")) {
            return "白俄罗斯";
        } else if (code.equals("BEL")) {
            return "比利时";
        } else if (code.equals("BLZ")) {
            return "伯利兹";
        } else if (code.equals("BEN")) {
            return "贝宁";
        } else if (code.equals("BMU")) {
            return "百慕大";
        } else if (code.equals("BTN")) {
            return "不丹";
        } else if (code.equals("BOL")) {
            return "玻利维亚";
        } else if (code.equals("BIH")) {
            return "波黑";
        } else if (code.equals("BWA")) {
            return "博茨瓦纳";
        } else if (code.equals("BVT")) {
            return "布维岛";
        } else if (code.equals("BRA")) {
            return "巴西";
        } else if (code.equals("IOT")) {
            return "英属印度洋领土";
        } else if (code.equals("BRN")) {
            return "文莱";
        } else if (code.equals("BGR")) {
            return "保加利亚";
        } else if (code.equals("BFA")) {
            return "布基纳法索";
        } else if (code.equals("BDI")) {
            return "布隆迪";
        } else if (code.equals("KHM")) {
            return "柬埔寨";
        } else if (code.equals("CMR")) {
            return "喀麦隆";
        } else if (code.equals("CAN")) {
            return "加拿大";
        } else if (code.equals("CPV")) {
            return "佛得角";
        } else if (code.equals("CYM")) {
            return "开曼群岛";
        } else if (code.equals("CAF")) {
            return "中非";
        } else if (code.equals("TCD")) {
            return "乍得";
        } else if (code.equals("CHL")) {
            return "智利";
        } else if (code.equals("CHN")) {
            return "中国";
        } else if (code.equals("HKG")) {
            return "香港";
        } else if (code.equals("MAC")) {
            return "澳门";
        } else if (code.equals("TWN")) {
            return "台湾";
        } else if (code.equals("CSR")) {
            return "圣诞岛";
        } else if (code.equals("CCK")) {
            return "科科斯(基林)群岛";
        } else if (code.equals("COL")) {
            return "哥伦比亚";
        } else if (code.equals("COM")) {
            return "科摩罗";
        } else if (code.equals("COG")) {
            return "刚果（布）";
        } else if (code.equals("COD")) {
            return "刚果（金）";
        } else if (code.equals("COK")) {
            return "库克群岛";
        } else if (code.equals("CRI")) {
            return "哥斯达黎加";
        } else if (code.equals("CIV")) {
            return "科特迪瓦";
        } else if (code.equals("HRV")) {
            return "克罗地亚";
        } else if (code.equals("CUB")) {
            return "古巴";
        } else if (code.equals("CYP")) {
            return "塞浦路斯";
        } else if (code.equals("CZE")) {
            return "捷克";
        } else if (code.equals("DNK")) {
            return "丹麦";
        } else if (code.equals("DJI")) {
            return "吉布提";
        } else if (code.equals("DMA")) {
            return "多米尼克";
        } else if (code.equals("DOM")) {
            return "多米尼加共和国";
        } else if (code.equals("TMP")) {
            return "东帝汶";
        } else if (code.equals("ECU")) {
            return "厄瓜多尔";
        } else if (code.equals("EGY")) {
            return "埃及";
        } else if (code.equals("SLV")) {
            return "萨尔瓦多";
        } else if (code.equals("GNQ")) {
            return "赤道几内亚";
        } else if (code.equals("ERI")) {
            return "厄立特里亚";
        } else if (code.equals("EST")) {
            return "爱沙尼亚";
        } else if (code.equals("ETH")) {
            return "埃塞俄比亚";
        } else if (code.equals("FLK")) {
            return "福克兰群岛(马尔维纳斯)";
        } else if (code.equals("FRO")) {
            return "法罗群岛";
        } else if (code.equals("FJI")) {
            return "斐济";
        } else if (code.equals("FIN")) {
            return "芬兰";
        } else if (code.equals("FRA")) {
            return "法国";
        } else if (code.equals("GUF")) {
            return "法属圭亚那";
        } else if (code.equals("PYF")) {
            return "法属波利尼西亚";
        } else if (code.equals("ATF")) {
            return "法属南部领土";
        } else if (code.equals("GAB")) {
            return "加蓬";
        } else if (code.equals("GMB")) {
            return "冈比亚";
        } else if (code.equals("GEO")) {
            return "格鲁吉亚";
        } else if (code.equals("DEU")) {
            return "德国";
        } else if (code.equals("GHA")) {
            return "加纳";
        } else if (code.equals("GIB")) {
            return "直布罗陀";
        } else if (code.equals("GRC")) {
            return "希腊";
        } else if (code.equals("GRL")) {
            return "格陵兰";
        } else if (code.equals("GRD")) {
            return "格林纳达";
        } else if (code.equals("GLP")) {
            return "瓜德罗普";
        } else if (code.equals("GUM")) {
            return "关岛";
        } else if (code.equals("GTM")) {
            return "危地马拉";
        } else if (code.equals("GIN")) {
            return "几内亚";
        } else if (code.equals("GNB")) {
            return "几内亚比绍";
        } else {
            // Unlike GetNationFromCode, an unmatched code yields an empty string rather than a
            // label, so callers can test for isEmpty to detect codes the table does not list.
            return "";
        }

    }

    /**
     * Looks only at the first character: '0' gives "未知", '1' gives "男", '2' gives "女", '9' gives
     * "未说明", and anything else gives "未定义". The string must have at least one character. The
     * callers pass the decoding of two bytes, which never produces an empty string.
     */
    protected String GetSexFromCode(String code) {
        if(('0'==code.charAt(0)))
        {
            return "未知";
        }
        else
            if('1'==code.charAt(0))
            {
                return "男";
            }
            else
                if('2'==code.charAt(0))
                {
                    return "女";
                }
                else
                    if('9'==code.charAt(0))
                    {
                        return "未说明";
                    }
                    else
                    {
                        return "未定义";
                    }

    }

}
