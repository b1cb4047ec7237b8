/*
 * Single callback that receives an updated list of meeting-information strings.
 */
package com.example.datalibrary.listener;

import java.util.List;

public interface IMeetingInfoListener {
    void updateMeetingInfo(List<String> list);
}
