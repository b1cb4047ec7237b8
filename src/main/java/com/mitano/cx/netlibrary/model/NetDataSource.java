/*
 * Sends a JSON request to a URL and turns the reply into a Result. It gives Success with a
 * Gson-parsed ResponseData when the reply is valid JSON whose code is "0". It gives Fail with the
 * server's msg or an error text otherwise, and null when the request returned nothing. The loading
 * dialog is closed before the reply is examined, on every path.
 */
package com.mitano.cx.netlibrary.model;

import com.mitano.cx.netlibrary.app.MyApp;
import com.mitano.cx.netlibrary.netutil.AllNetRequest;
import com.mitano.cx.netlibrary.obj.ResponseData;
import com.mitano.cx.netlibrary.util.JsonValidator;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetDataSource {
    public Result post(String json, String url) {
        AllNetRequest allNetRequest=new AllNetRequest();
        String strText = allNetRequest.postData(json, url);       //进入网络请求
        MyApp.closeloadingdialog();
        if (strText!=null){
            boolean valid = new JsonValidator().validate(strText); //判断数据正确性
            if (valid) {
                ResponseData responseData ;
                Gson gson = new Gson();
                try {
                    JSONObject jsonData = new JSONObject(strText);
                    // A missing code, msg or data field raises JSONException, which ends as the
                    // Fail further below.
                    if (jsonData.getString("code").equals("0")){
                        // Data that is JSON already is kept as it is; data sent as an escaped JSON
                        // string, e.g. {\"a\":1}, is unescaped once to {"a":1} before Gson reads the
                        // whole object.
                        String strdata=jsonData.getString("data");
                        if (strdata.contains("\\\"") && !new JsonValidator().validate(strdata)) {
                            // Wrapping the text as the only string in a JSON array lets the JSON
                            // parser decode its escapes.
                            strdata = new JSONArray("[\"" + strdata + "\"]").getString(0);
                        }
                        jsonData.put("data",strdata);
                        responseData = gson.fromJson(jsonData.toString(), ResponseData.class);
                        return new Result.Success<>(responseData);
                    }else {
                        return new Result.Fail(jsonData.getString("msg"));
                    }
                } catch (JSONException e) {
                    return new Result.Fail("json操作问题--->>>" + e.getMessage());
                }
            } else {
                return new Result.Fail("格式问题--->>>" + strText);
            }
        }else{
            return null;
        }

    }

}
