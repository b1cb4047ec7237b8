/*
 * Runs a request on the shared executor through Requestprocess and publishes the outcome to
 * observers. A ResponseData goes to one LiveData and a failure message to another, while warnings
 * go separately to a third. Success is set on the current activity's UI thread; failure is posted
 * from the background thread and also broadcast on EventBus.
 */
package com.mitano.cx.netlibrary.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mitano.cx.netlibrary.app.MyApp;
import com.mitano.cx.netlibrary.obj.MessageEvent;
import com.mitano.cx.netlibrary.obj.ResponseData;
import com.mitano.cx.netlibrary.obj.Warningmsg;
import com.mitano.cx.netlibrary.util.Constant;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class NetdataViewModel extends ViewModel {
	public Gson gson=new Gson();
	private Requestprocess process;
	private MutableLiveData<ResponseData> successfuldata = new MutableLiveData<>();
	private MutableLiveData<String> faildata=new MutableLiveData<>();
	private MutableLiveData<Warningmsg>  erroshowmsg=new MutableLiveData<>();

	public NetdataViewModel() {
		process = new Requestprocess(new NetDataSource());
	}

	public MutableLiveData<ResponseData>  getresultsuccessfuldata() {

		return successfuldata;
	}

	public MutableLiveData<String>  getresultfaildata() {
		return faildata;
	}

	public MutableLiveData<Warningmsg> getErroshowmsg() {

		return erroshowmsg;
	}

	//获取网络数据
	public void getNetData(final String clientMsg,final String url) {
		// A one-element array lets the anonymous Runnable store the result, since captured locals
		// must be final.
		final Result<ResponseData>[] results = new Result[]{null};
		//异步请求
		Constant.executor.execute(new Runnable() {
			@Override
			public void run() {
				results[0] =process.request(clientMsg,url);
				if(results[0] instanceof Result.Success) {
					netdatasuccess(((Result.Success<ResponseData>) results[0]).getData());
				}else{
					// A null Result, which NetDataSource returns when no reply came back, is
					// reported as 网络异常 both here and in the event.
					netdataFail(results[0]==null?"网络异常":((Result.Fail) results[0]).getFail());
					MessageEvent messageEvent=new MessageEvent();
					messageEvent.setMark(9999);
					messageEvent.setData(results[0]==null?"网络异常":((Result.Fail) results[0]).getFail());
					EventBus.getDefault().post(messageEvent);
				}
			}
		});
	}

	public void netdatasuccess(final ResponseData data) {
		// setValue must run on the main thread, hence the hop through runOnUiThread; postValue
		// below does that hop itself.
		MyApp.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				successfuldata.setValue(data);
			}
		});
	}

	public void netdataFail(String msg) {
		faildata.postValue(msg);
	}

	public void showtishimessage(int mark,String msg){
		Warningmsg warningmsg=new Warningmsg();
		warningmsg.setMark(mark);
		warningmsg.setMsg(msg);
		erroshowmsg.postValue(warningmsg);
	}

}
