/*
 * Shows a list of strings, one per row, each as the text of meetingPersonnelName in
 * layout_adapter_meeting. The adapter keeps the caller's list reference, not a copy, so the caller
 * edits that list in place and calls notifyDataSetChanged to refresh.
 */
package com.baidu.idl.main.facesdk.meetinglibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class MeetingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> list;

    public MeetingAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_adapter_meeting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one view type exists, so holders from onCreateViewHolder always pass this check.
        if (holder instanceof ItemViewHolder) {
            String userName = list.get(position);
            ((ItemViewHolder) holder).meetingPersonnelName.setText(userName);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView meetingPersonnelName;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            meetingPersonnelName = itemView.findViewById(R.id.meetingPersonnelName);
        }
    }
}
