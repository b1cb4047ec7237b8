package com.baidu.idl.main.facesdk.registerlibrary.user.manager;

import com.example.datalibrary.db.DBManager;
import com.example.datalibrary.listener.DBLoadListener;
import com.example.datalibrary.model.User;
import com.mitano.cx.netlibrary.app.MyApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and deletes the users of the face database. Both calls answer before they return, so a
 * caller that reloads the face search afterwards sees the change.
 */
public class UserInfoManager {

    private static final UserInfoManager instance = new UserInfoManager();

    public static UserInfoManager getInstance() {
        return instance;
    }

    /** Every registered user; the database has one group, so groupName selects nothing. */
    public void getUserListInfo(String groupName, UserInfoListener listener) {
        listener.userListQuerySuccess("ok", new DBManager(MyApp.getContext()).queryUsers());
    }

    /**
     * Deletes the checked users of list (list itself is left as it is), reporting each one to
     * dbLoadListener; userName only names the deletion in a failure.
     */
    public void deleteUserListInfo(List<User> list, String userName, UserInfoListener listener, DBLoadListener dbLoadListener) {
        List<User> checked = new ArrayList<>();
        for (User user : list) {
            if (user.isChecked()) {
                checked.add(user);
            }
        }
        DBManager db = new DBManager(MyApp.getContext());
        dbLoadListener.onStart(checked.size());
        for (int i = 0; i < checked.size(); i++) {
            if (!db.deleteUser(checked.get(i).getId())) {
                dbLoadListener.onFail(-1, i, checked.subList(0, i));
                listener.userListDeleteFailure("删除失败：" + userName);
                return;
            }
            dbLoadListener.onLoad(i + 1, checked.size(), (i + 1f) / checked.size());
        }
        dbLoadListener.onComplete(checked, checked.size());
        listener.userListDeleteSuccess();
    }

    public static class UserInfoListener {

        public void userListQuerySuccess(String message, List<User> users) {
        }

        public void userListQueryFailure(String message) {
        }

        public void userListDeleteSuccess() {
        }

        public void userListDeleteFailure(String message) {
        }
    }
}
