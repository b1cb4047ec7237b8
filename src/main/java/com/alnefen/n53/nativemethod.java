/*
 * Declares the JNI entry points that ReaderLib calls, and loads the BYYJN53 library once when the
 * class is initialised. Every method returns an int status; methods that take a byte array or
 * length array have the native side fill it.
 */
package com.alnefen.n53;

public class nativemethod {
    static {
        // Runs on first use of the class, for example when the first ReaderLib is constructed; if
        // the library is absent, that throws UnsatisfiedLinkError.
        System.loadLibrary("BYYJN53");
    }

    public nativemethod() {
    }

    public  native int  openSerial(String comx);//打开串口
    public  native int  closeSerial();//关闭串口

    public  native int  PICCReaderICClsoeRF();//关闭射频场
    public  native int  PICCReaderICOpenRF();//打开射频场
    public  native int  PICCReaderSetTypeA();//设置射频卡类型为A型
    public  native int  PICCReaderSetTypeB();//设置射频卡类型为B型
    public  native int  PICCReaderICUID(byte[] pucUID);//读取M1卡UID
    public  native int  PICCReaderICVerifyPass(byte cBlockNo,byte cKeyType,String cKeyValue);//M1卡验证密码
    public  native int  PICCReaderICRead(byte cBlockNo,byte[] cBlockData);//读取M1卡数据
    public  native int  PICCReaderICWrite(byte cBlockNo,byte[] cBlockData);//写M1卡数据

    public  native int  PICCReaderIDUID(byte[] pucUID);//读取身份证UID
    public  native int  PICCReaderIDSAMID(byte[] pucSAMID,byte[] pucSAMIDLen);//读取身份证模块SAMID
    public  native int PICCReaderIDReadAdd();//追加读取身份证信息（带指纹）
    public  native int PICCReaderIDRequest();//验证身份证卡
    public  native int  PICCReaderIDSelect();//选卡
    /**
     * ReaderLib passes a 2500-byte buffer here and expects length prefixes at its start.
     */
    public  native int  PICCReaderIDRead(byte[] pucIDMsg);//读取二代证（不带指纹）
    public  native int  PICCReaderIDReadFp(byte[] pucIDMsg);//读取二代证（带指纹）
}
