/*
 * Receives frames from the first serial port at 9600 baud, queues them on a background thread, and
 * hands each one to the UI thread. There a card number is extracted and passed to
 * GTMControl.showGTM. onDataReceived only enqueues; DisQueueThread drains the queue and posts
 * DisRecData through the bound activity. closeComPort interrupts the drain thread, and openComPort
 * starts a fresh one when needed, because a finished Java thread cannot be restarted.
 */
package com.mitano.cx.netlibrary.controller;

import android.util.Log;

import android_serialport_api.ComBean;
import android_serialport_api.MyFunc;
import android_serialport_api.SerialHelper;
import android_serialport_api.SerialPortFinder;

import androidx.appcompat.app.AppCompatActivity;

import com.mitano.cx.netlibrary.app.MyApp;
import com.mitano.cx.netlibrary.listener.TempCallback;
import com.mitano.cx.netlibrary.util.Constant;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 调用串口，封装类，供主程序使用
 */
public class SerialControl extends SerialHelper {
    private AppCompatActivity mActivity;//当前绑定的Activity，才能操作其控件
    private DisQueueThread DisQueue;//处理接收的数据

    public SerialControl(AppCompatActivity activity) {
        mActivity = activity;
        DisQueue = new DisQueueThread();
        DisQueue.start();
        // An empty device list makes this index throw, so construction fails when no serial device
        // exists.
        setPort(new SerialPortFinder().getAllDevicesPath()[0]);  //使用找到的第一个串口
        setBaudRate("9600");
    }

    /**
     * 当前串口收到数据处理
     */
    @Override
    protected void onDataReceived(ComBean ComRecData) {
        DisQueue.AddQueue(ComRecData);
    }

    /**
     * 关闭串口
     */
    public void closeComPort() {
        Log.e("CX", "关闭串口");
        stopSend();
        close();
        DisQueue.interrupt();
    }

    /**
     * 打开串口
     */
    public void openComPort() {
        try {
            Log.e("CX", "打开串口");
            if (DisQueue.isInterrupted() || !DisQueue.isAlive()) {
                DisQueue = new DisQueueThread();
                DisQueue.start();
            }
            open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Activity主线程中执行
     */
    private void DisRecData(ComBean ComRecData) {
        Log.e("CX", "显示接收数据");
        byte[] btmp = new byte[20];
        try {
            // A result of 0 means the frame passed the header and checksum tests; btmp then holds
            // the payload length at index 0 and the payload from index 1.
            if (solveRecv(ComRecData.bRec, btmp) == 0) {
                byte buffer[] = new byte[4];
                System.arraycopy(btmp, 1, buffer, 0, 4);
                // Four payload bytes are read as one big-endian hex number and zero-padded to ten
                // digits: 00 12 D6 87 becomes 1234567, then "0001234567".
                long l = Long.parseLong(MyFunc.ByteArrToHex(buffer, 0, 4), 16);
                final String cardNo = String.format("%010d", l);
                Log.e("CX", "卡号为：" + cardNo);
                // With temperature reading on, showGTM waits for the sensor callback; otherwise a
                // fixed 36.8 is passed.
                if (Constant.openTemp) {
                    TemperatureControl.getInstance().startReadTemp(new TempCallback() {
                        @Override
                        public void getTemp(String temp) {
                            GTMControl.showGTM(MyApp.getActivity(), cardNo, temp, "1");
                        }
                    });
                } else {
                    GTMControl.showGTM(MyApp.getActivity(), cardNo, "36.8", "1");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int solveRecv(byte[] Src, byte[] Dest) {
        int ret;
        ret = 0;

        // Byte 1 is the whole frame length N, and the checksum over N-3 bytes from index 1 must
        // equal the byte at N-2. For N = 10, Dest[0] becomes 5 and Src[3..7] are copied into
        // Dest[1..5].
        if (Src[0] != 0x02)
            return -1;

        if ((Src[1]) <= Src.length) {
            byte bcc = MyFunc.bccCalc(Src, 1, Src[1] - 3);

            if (Src[(Src[1]) - 2] != bcc) {
                return -1;
            }
        } else {
            return -1;
        }

        Dest[0] = (byte) (Src[1] - 5);
        System.arraycopy(Src, 3, Dest, 1, Src[1] - 5);
        return ret;
    }

    /**
     * 线程数据处理
     */
    private class DisQueueThread extends Thread {
        private Queue<ComBean> QueueList = new ConcurrentLinkedQueue<>();

        @Override
        public void run() {
            super.run();
            while (!isInterrupted()) {
                final ComBean ComData;
                while ((ComData = QueueList.poll()) != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DisRecData(ComData);
                        }
                    });
                    try {
                        Thread.sleep(10);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The InterruptedException from sleep clears the interrupt flag, so
                        // interrupting again is what lets the outer loop stop after closeComPort.
                        interrupt();
                    }
                    // The break limits each pass to one item, so items are posted at most once per
                    // 10 ms; an empty queue just re-enters the outer loop.
                    break;
                }
            }
        }

        // 向QueueList中添加数据
        public synchronized void AddQueue(ComBean ComData) {
            QueueList.add(ComData);
        }
    }
}
