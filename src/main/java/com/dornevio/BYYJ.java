package com.dornevio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Wraps the native library loaded below; each public BYYJ_ method forwards to one private native
 * method and returns its result unchanged.
 */
public class BYYJ {

    static {
        System.loadLibrary("BYYJ");
    }

    private native Boolean UartOpen(String Port);  //打开串口
    private native Boolean UartClose();
    private native int UartWrite(byte []b);
    private native byte[] UartRead();
    private native byte[] GetBitmapBuffer(byte []b);

    public BYYJ() {
    }

    /**
     * 功能： 打开串口
     * 入参：
     * Port：串口索引
     * 返回：
     * 布尔型：开启结果 True：开启成功 False：开启失败
     */
    public Boolean BYYJ_UartOpen(String Port){
        return (UartOpen(Port));
    }

    /**
     * 功能：关闭串口
     * 入参：
     * 无
     * 返回：
     * 布尔型：关闭结果 True：关闭成功 False：关闭失败
     */
    public Boolean BYYJ_UartClose(){
        return (UartClose());
    }

    /**
     * 功能：发送指令
     * 入参：
     * b：发送的数据
     * 返回：
     * 整型：发送的数据长度值
     */
    public int BYYJ_UartWrite(byte []b){
        return (UartWrite(b));
    }

    /**
     * 功能：接收数据
     * 入参：
     * 无
     * 返回
     * 字节型数组，接收返回的数据。
     */
    public byte [] BYYJ_UartRead(){
        return (UartRead());
    }

    /**
     * 功能：byte数组转图片
     * 入参：
     * b：身份证照片的byte数组（该数组是原始的身份证照片数据）
     * 返回：
     * 图片
     */
    public Bitmap BYYJ_GetBitmap(byte []b)
    {
        Bitmap bmp = null;
        byte []gb =GetBitmapBuffer(b);
        if(gb != null) {
            // decodeByteArray yields an immutable bitmap, so it is copied as a mutable ARGB_8888
            // bitmap that callers can draw on.
            bmp = BitmapFactory.decodeByteArray(gb, 0, gb.length);
            if (bmp != null) bmp = bmp.copy(Bitmap.Config.ARGB_8888, true);
        }
        return bmp;
    }

}
