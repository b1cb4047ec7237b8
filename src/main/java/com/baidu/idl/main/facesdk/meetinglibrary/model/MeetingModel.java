package com.baidu.idl.main.facesdk.meetinglibrary.model;

import android.content.Context;

import com.baidu.idl.main.facesdk.meetinglibrary.MeetingAdapter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * The attendee names of the recognition screen and their adapter. The list starts from the names
 * the background service saved last (Hawk "userNameList"); the service's updates change it in place.
 */
public class MeetingModel {

    public List<String> nameList = new ArrayList<>();
    public MeetingAdapter mMeetingAdapter;

    public MeetingModel(Context context) {
        List<String> saved = Hawk.get("userNameList");
        if (saved != null) {
            nameList.addAll(saved);
        }
        mMeetingAdapter = new MeetingAdapter(context, nameList);
    }
}
