/*
 * Reads temperature text from a serial port and hands it to callbacks. connect starts one
 * DispQueueThread and opens SerialControl on a fixed port. Each frame SerialControl receives goes
 * into that thread's queue, and the thread polls it and passes it to DispRecData, so every
 * callback runs on the queue thread. mTempCallback is shared between callers and the queue thread
 * and is read and written under the instance lock.
 */
package com.mitano.cx.netlibrary.controller;

import android_serialport_api.ComBean;
import android_serialport_api.MyFunc;
import android_serialport_api.SerialHelper;

import com.mitano.cx.netlibrary.listener.TempCallback;
import com.mitano.cx.netlibrary.util.MyLog;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TemperatureControl {
    private static TemperatureControl INSTANCE;

    private SerialControl serialCom = null;
    private DispQueueThread DispQueue;
    private int recvlen = 0;
    private byte[] recvdata = new byte[1500];
    String str = "";

    private TempCallback mTempCallback;
    private TempCallback alwaysTempCallback;

    //连接串口
    public boolean connect() {
        // The queue thread is created only once. Calling connect again while the port is open
        // returns true without reopening; a port that failed to open or was disconnected is
        // opened anew.
        if (DispQueue == null) {
            MyLog.print("创建DispQueueThread");
            DispQueue = new DispQueueThread();
            DispQueue.start();
        }

        if (serialCom == null) {
            MyLog.print("连接测温模块");
            serialCom = new SerialControl();
            serialCom.setPort("/dev/ttyS2");
            serialCom.setBaudRate(115200);
            if (OpenComPort(serialCom)) {
                return true;
            }
            serialCom = null;
            return false;
        }
        return true;
    }

    //断开串口
    public boolean disconnect() {
        // CloseComPort returns true when serialCom is already null, so disconnecting twice reports
        // success both times; after a failed close the field is kept.
        boolean closed = CloseComPort(serialCom);
        if (closed) serialCom = null;
        return closed;
    }


    /**
     * The callback stays set and receives every reading until it is replaced; passing null stops
     * it.
     */
    public void alwaysReadTemp(TempCallback alwaysTempCallback) {
        this.alwaysTempCallback = alwaysTempCallback;
    }

    /*获取体温*/
    public synchronized void startReadTemp(TempCallback tempCallback) {
        mTempCallback = tempCallback;
    }

    public synchronized void stopReadTemp() {
        mTempCallback = null;
    }


    public static TemperatureControl getInstance() {
        if (INSTANCE == null) INSTANCE = new TemperatureControl();
        return INSTANCE;
    }


    public void startThread() {

    }

    private class DispQueueThread extends Thread {
        /**
         * Normally holds at most one frame, because AddQueue removes the waiting frame before
         * adding, so a slow consumer sees only the newest frame.
         */
        private Queue<ComBean> QueueList = new ConcurrentLinkedQueue<ComBean>();

        @Override
        public void run() {
            super.run();
            try {
                Thread.sleep(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Whatever was queued during the first 10 ms is discarded before the loop starts.
            QueueList.poll();
            while (!isInterrupted()) {
                final ComBean ComData = QueueList.poll();
                // After handling a frame the thread waits 20 ms in total before polling again;
                // with nothing queued it waits 10 ms.
                if (ComData != null) {
                    DispRecData(ComData);
                    try {
                        Thread.sleep(10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public synchronized void AddQueue(ComBean ComData) {
            QueueList.poll();
            QueueList.add(ComData);
        }
    }

    private void DispRecData(ComBean ComRecData) {
        try {
            String strReadData = MyFunc.ByteArrToHex(ComRecData.bRec);
            String temp = MyFunc.hexStringToString(strReadData);
            // When the text has both braces, the five characters before the last one are kept:
            // "{x:36.50}" (length 9) becomes substring(3, 8), "36.50". Text without braces passes
            // on unchanged, and braced text shorter than six characters makes substring throw, so
            // the catch drops that frame.
            if (temp.contains("{") && temp.contains("}")) {
                temp = temp.substring(temp.length() - 6, temp.length() - 1);
            }
            if (alwaysTempCallback != null) {
                alwaysTempCallback.getTemp(temp);
            }
            TempCallback tempCallback;
            // Taking and clearing under the lock used by startReadTemp and stopReadTemp means a
            // callback armed at the same moment is either given this reading or kept for the next
            // one, never lost.
            synchronized (this) {
                tempCallback = mTempCallback;
                mTempCallback = null;
            }
            if (tempCallback != null) {
                tempCallback.getTemp(temp);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private class SerialControl extends SerialHelper {

        public SerialControl() {

        }

        @Override
        protected void onDataReceived(final ComBean ComRecData) {
            DispQueue.AddQueue(ComRecData);// 交给队列线程处理
        }

    }

    private boolean OpenComPort(SerialHelper ComPort) {
        try {
            ComPort.openTemp();
            MyLog.print("测温串口打开");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean CloseComPort(SerialHelper ComPort) {
        try {
            if (ComPort != null) {
                ComPort.close();
                MyLog.print("测温串口关闭");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
